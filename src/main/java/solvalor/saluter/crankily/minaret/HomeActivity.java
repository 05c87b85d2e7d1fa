/*
 * Shows a screen whose texts and backgrounds come from ResourceLoader and whose RecyclerView lists
 * the account statuses from AccountStatusStore. The close button plays an effect and finishes the
 * activity. onCreate relies on order: BaseActivity sets the layoutlowerb layout, then bindViews
 * finds the views and creates the adapter, then loadItems fills it. Background music starts in
 * onResume and stops in onPause.
 */
package solvalor.saluter.crankily.minaret;

import adapters.ListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;

import game.cointile.master.R;


import fenvovo.AccountStatusStore;
import fenvovo.ResourceLoader;
import fenvovo.SoundPlayer;

/**
 * 带关闭按钮和列表的页面
 * <p>
 * 1. 展示文案和列表数据
 * 2. 点击关闭按钮时播放音效并 finish()
 */
public class HomeActivity extends BaseActivity {

    // ====== UI 组件 ======
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public ListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because BaseActivity.onCreate calls setContentView. Without it, every
        // findViewById in bindViews returns null.
        super.onCreate(savedInstanceState);
        addDelayA(3095L);

        // Hides both bars here. BaseActivity.onResume hides the navigation bar again on every
        // resume.
        BarUtils.setStatusBarVisibility(this, false);
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.transparentStatusBar(this);

        appendDuctless("flabella");

        // 绑定视图
        bindViews();

        // 加载列表数据
        loadItems();
    }

    @Override
    public void onResume() {
        // Super runs first, so the bar changes in BaseActivity apply before the music resumes.
        super.onResume();
        // 恢复背景音乐
        SoundPlayer.getInstance().playBackgroundMusic(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停背景音乐
        SoundPlayer.getInstance().playBackgroundMusic(false);
        addDelayB(9473L);
    }

    @Override
    public int getLayoutId() {
        // BaseActivity.onCreate inflates this layout, and every id used in bindViews is looked up
        // in it.
        return R.layout.layoutlowerb;
    }

    /**
     * 绑定所有视图
     */
    public final void bindViews() {
        // Every id must exist in layoutlowerb. A missing view gives a null that throws at the
        // first setText or setBackground.
        closeButton = findViewById(R.id.viewIdB);
        TextView descText = findViewById(R.id.viewIdLowerQ0);
        TextView infoText = findViewById(R.id.viewIdLowerE0);
        TextView hintText = findViewById(R.id.viewIdLowerR);
        TextView agreeText = findViewById(R.id.viewIdLowerZ0);

        descText.setText(ResourceLoader.getFormattedString(R.string.stringJ0));
        infoText.setText(ResourceLoader.getFormattedString(R.string.stringLowerU1));
        hintText.setText(ResourceLoader.getFormattedString(R.string.stringLowerO2));
        agreeText.setText(ResourceLoader.getFormattedString(R.string.stringLowerW0));

        View titleBg = findViewById(R.id.viewIdLowerI0);
        View contentBg = findViewById(R.id.viewIdX);
        View btnBg = findViewById(R.id.viewIdLowerK);
        titleBg.setBackground(ResourceLoader.getDrawable(this, R.mipmap.mipmaplowern0));
        contentBg.setBackground(ResourceLoader.getDrawable(this, R.mipmap.mipmapg));
        btnBg.setBackground(ResourceLoader.getDrawable(this, R.mipmap.mipmaplowera1));
        closeButton.setImageDrawable(ResourceLoader.getDrawable(this, R.mipmap.mipmapq1));
        // The effect is started before finish, so the click sound begins as the screen closes.
        closeButton.setOnClickListener(view -> {
            SoundPlayer.getInstance().playEffect(R.raw.rawlowera);
            finish();
        });

        recyclerView = findViewById(R.id.viewIdLowerV0);
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载列表数据
     */
    public final void loadItems() {
        // Needs the adapter created in bindViews. Calling this first would throw on the null
        // adapter.
        adapter.setItems(AccountStatusStore.getNewAccountStatuses());
        // Refreshes the whole list, because setItems may replace every item.
        adapter.notifyDataSetChanged();
    }

    public String appendDuctless(String s) {
        return s + "ductless";
    }

    public long addDelayA(long k) {
        return k + 16031;
    }

    public long addDelayB(long k) {
        return k + 24451L;
    }

}

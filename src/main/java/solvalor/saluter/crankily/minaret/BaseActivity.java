/*
 * Base for activities that inflate the layout given by getLayoutId in onCreate. Every onResume
 * sets a light status bar and hides the navigation bar before calling super. onDestroy disposes
 * the disposables set, if a subclass has assigned one.
 */
package solvalor.saluter.crankily.minaret;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Activity 基类
 * <p>
 * 1. 按子类提供的布局 id 设置布局
 * 2. 管理 RxJava Disposable（销毁时清理订阅）
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * RxJava 订阅集合，在 onDestroy 时释放。
     */
    public CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局
        setContentView(getLayoutId());

    }

    @Override
    public void onDestroy() {
        // 清理 RxJava 订阅
        if (disposables != null) {
            // Nulling after dispose stops later code from adding to a disposed set. Nothing here
            // creates the set, so it stays null unless a subclass assigns it.
            disposables.dispose();
            disposables = null;
        }

        super.onDestroy();
        addDelay(5421L);
    }

    public abstract int getLayoutId();

    public long addDelay(long k) {
        return k + 19551L;
    }

    @Override
    public void onResume() {
        // These run before super.onResume on every resume, so they apply each time the activity
        // returns to the foreground.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, false);
        super.onResume();
    }
}

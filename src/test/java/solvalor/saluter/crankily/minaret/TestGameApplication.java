package solvalor.saluter.crankily.minaret;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The app as each test starts it. AndroidUtilCode keeps the Application and its preferences in
 * statics, which outlive one test's Application: they start from what a new process has.
 */
public class TestGameApplication extends GameApplication {

    @Override
    public void onCreate() {
        Utils.init(this);
        SPStaticUtils.clear(true);
        super.onCreate();
    }
}

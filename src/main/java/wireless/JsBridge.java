/*
 * Composes JavaScript calls to functions whose names come from string resources and evaluates them
 * in the Cocos2d-x script engine on its GL thread. Each notify or call method builds a script
 * string, escaping any argument so it fits inside a single-quoted literal, then passes it to
 * evalScript, which queues the evaluation and returns before it runs.
 */
package wireless;

import fenvovo.ResourceLoader;

import game.cointile.master.R;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * JavaScript 通讯桥
 * 提供Java与JavaScript之间的通讯接口
 */
public abstract class JsBridge {

    /**
     * 执行JavaScript脚本
     * 在OpenGL线程中执行JavaScript代码
     *
     * @param script 要执行的JavaScript脚本代码
     */
    public static void evalScript(final String script) {

        try {
            // Posting to the GL thread means evalScript returns before the script runs, and script
            // errors cannot reach the caller.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    offsetLongSecond(27);
                    try {
                        // Errors thrown while evaluating are caught and dropped without logging.
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    } catch (Throwable throwable) {
                    }
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            offsetIntSecond(141);
        }
    }

    /**
     * 转义后可安全放入 JavaScript 单引号字符串。
     */
    private static String escapeJsString(String value) {
        // A null value stays null, and string concatenation in the callers then inserts the text
        // null, so callJsWithArg(null) passes 'null'.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example a'b becomes a\'b and a line break becomes \n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static long offsetLongFirst(long value) {
        return value + 77476;
    }

    public static int offsetIntFirst(int value) {
        return value + 41966;
    }

    public static long offsetLongSecond(long value) {
        return value + 76344;
    }

    public static long offsetLongThird(long value) {
        return value + 44016;
    }

    public static long offsetLongFourth(long value) {
        return value + 14239;
    }

    public static String appendSuffix(String value) {
        return value + "hoplitic";
    }

    public static int offsetIntSecond(int value) {
        return value + 16572;
    }

    public static int offsetIntThird(int value) {
        return value + 23702;
    }

    /**
     * 将参数封装为 JSON 后调用 JavaScript 回调函数
     *
     * @param value 写入 JSON 的参数值
     */
    public static void notifyJsValue(final String value) {

        try {
            JSONObject jsonObject = new JSONObject();
            // The single value is wrapped in a JSON object under a key read from resources, and
            // that JSON text becomes the string argument.
            jsonObject.put(ResourceLoader.getFormattedString(R.string.I), value);
            // The name&&name(...) form calls the function only when the name evaluates to a truthy
            // value.
            String script = ResourceLoader.getFormattedString(R.string.R1) + "&&" + ResourceLoader.getFormattedString(R.string.R1)
                    + "('" + escapeJsString(jsonObject.toString()) + "')";
            evalScript(script);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            offsetIntFirst(3830);
            offsetLongFirst(862);
        }
    }

    /**
     * 调用无参数的JavaScript回调函数
     */
    public static void notifyComplete() {

        try {
            String script = ResourceLoader.getFormattedString(R.string.t) + "&&" + ResourceLoader.getFormattedString(R.string.t) + "()";
            evalScript(script);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            appendSuffix("awns");
        }
    }

    /**
     * 调用JavaScript函数并传递字符串参数
     * 执行JavaScript函数并向其传递参数
     *
     * @param param 传递给JavaScript的字符串参数
     */
    public static void callJsWithArg(final String param) {

        try {
            // Unlike notifyJsValue, this call has no truthiness guard; if the function is absent
            // the evaluation error is swallowed in evalScript.
            String script = ResourceLoader.getFormattedString(R.string.q0) + "('" + escapeJsString(param) + "')";
            evalScript(script);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            offsetLongThird(7178);
        }
    }

    /**
     * 调用另一个JavaScript函数并传递一个字符串参数
     *
     * @param param 传递给JavaScript的字符串参数
     */
    public static void callJsWithTwoArgs(final String param) {

        try {
            // Builds a one-argument call of the same shape as callJsWithArg, with the function
            // name from a different resource.
            String script = ResourceLoader.getFormattedString(R.string.g2) + "('" + escapeJsString(param) + "')";
            evalScript(script);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            offsetLongFourth(8699);
            offsetIntThird(6667);
        }
    }
}

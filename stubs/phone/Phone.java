// Stand-in of the phone: starts the game server stand-in, then runs the app in Robolectric the way a
// user starts it (the Application, the launcher activity, then each activity the app starts),
// printing each screen it reaches and writing a PNG of each to target/screens/.
package phone;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.GameServer;
import solvalor.saluter.crankily.minaret.GameApplication;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// the manifest's Application, over the tests' robolectric.properties on this class path
@Config(application = GameApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    /** The phone stops once no new screen has come for this long, or after MAX_MS in all. */
    private static final long QUIET_MS = 10000;
    private static final long MAX_MS = 60000;
    private static final long STEP_MS = 20;

    public static void main(String[] args) throws Exception {
        GameServer.start();
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        StringBuilder types = new StringBuilder();
        for (JsonObject request : GameServer.received()) {
            types.append(' ').append(request.get("ouyjtj").getAsString());
        }
        System.out.println("the server got" + types);
        GameServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Robolectric has created the manifest's Application (GameApplication) and run its onCreate
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<?> current = null;
        int screens = 0;
        long start = System.currentTimeMillis();
        long last = start;
        while (System.currentTimeMillis() - last < QUIET_MS && System.currentTimeMillis() - start < MAX_MS) {
            if (intent != null) {
                if (current != null) {
                    current.pause().stop();
                    if (current.get().isFinishing()) current.destroy();
                }
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, intent).setup();
                shadowOf(Looper.getMainLooper()).idle();
                File png = new File(dir, (++screens) + "-" + type.getSimpleName() + ".png");
                shot(current.get(), png);
                System.out.println("screen: " + type.getName() + " -> " + png.getPath());
                last = System.currentTimeMillis();
            }
            // background threads (HTTP calls, tasks) run in real time; the main looper's clock
            // is moved on by as much
            Thread.sleep(STEP_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void shot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

// Stand-in for the device's GPU and its GL thread: GL answers as an ES 2.0 device that draws nothing
// (ids non-zero, compile and link status true), and the thread's part is played by calling the backend's
// own surface callbacks, so that the game's create, resize and render run. Time passes a frame at a time:
// libGDX's Timer thread is held paused and its due tasks are run on this thread's clock.
package device;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Timer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.Shadows;

import javax.microedition.khronos.opengles.GL10;

public final class GlThread {

    private static final GL10 GL10_INSTANCE = (GL10) gl(GL10.class);
    private static final GL20 GL20_INSTANCE = (GL20) gl(GL20.class);

    private final AndroidGraphics graphics;
    private long clock = System.nanoTime() / 1000000;

    private GlThread(AndroidApplication application, int width, int height) {
        graphics = (AndroidGraphics) application.getGraphics();
        // The EGLConfig passed is null here, where GLSurfaceView passes the config it chose.
        graphics.onSurfaceCreated(GL10_INSTANCE, null);
        Gdx.gl = Gdx.gl20 = GL20_INSTANCE;
        graphics.onSurfaceChanged(GL10_INSTANCE, width, height);
    }

    /**
     * Creates the surface of the application's view on a 480 x 800 screen, turned as the manifest's orientation
     * for the activity asks: the listener's create() and resize() run.
     */
    public static GlThread start(AndroidApplication application) throws PackageManager.NameNotFoundException {
        int orientation = application.getPackageManager().getActivityInfo(application.getComponentName(), 0).screenOrientation;
        return ActivityInfo.isFixedOrientationLandscape(orientation)
                ? new GlThread(application, 800, 480) : new GlThread(application, 480, 800);
    }

    /** Draws one frame, millis after the last: the Timer's due tasks, posted runnables, then the listener's render(). */
    public void frame(long millis) throws ReflectiveOperationException {
        clock += millis;
        Timer.instance();
        Object timerThread = field(Timer.class, "thread").get(null);
        field(timerThread.getClass(), "pauseTimeMillis").setLong(timerThread, clock);
        Method update = Timer.class.getDeclaredMethod("update", long.class, long.class);
        update.setAccessible(true);
        update.invoke(Timer.instance(), clock, 5000L);
        // The backend's next delta time becomes about millis, so frame(16) gives roughly 0.016
        // seconds; on a device the delta is the real time between draws.
        field(AndroidGraphics.class, "lastFrameTime").setLong(graphics, System.nanoTime() - millis * 1000000L);
        Gdx.gl = Gdx.gl20 = GL20_INSTANCE;
        graphics.onDrawFrame(GL10_INSTANCE);
    }

    /**
     * Plays frames of millis each, the main looper's work after each, until the condition holds (1800 frames at
     * most); waitMillis of real time between frames lets other threads, such as libGDX's asset loader, go on.
     */
    public void until(long millis, long waitMillis, BooleanSupplier done) throws ReflectiveOperationException, InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 1800) {
                throw new AssertionError("the game never got there");
            }
            Thread.sleep(waitMillis);
            frame(millis);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object gl(Class<?> type) {
        return Proxy.newProxyInstance(GlThread.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof IntBuffer && ((IntBuffer) arg).hasRemaining()) {
                        IntBuffer buffer = (IntBuffer) arg;
                        // The slot at the position of every IntBuffer argument gets 1, or 4096 for
                        // any glGetIntegerv query, whatever name is asked; a device returns
                        // distinct ids and values that depend on the name.
                        buffer.put(buffer.position(), name.equals("glGetIntegerv") ? 4096 : 1);
                    }
                }
            }
            Class<?> returns = method.getReturnType();
            if (returns == String.class) {
                return name.equals("glGetString") ? "OpenGL ES 2.0" : "";
            }
            if (returns == boolean.class) {
                return true;
            }
            if (returns == int.class) {
                // glGetError always answers 0 and every other int result is 1, so all shaders,
                // programs and locations share one id, unlike a device.
                return name.equals("glGetError") ? 0 : 1;
            }
            return null;
        });
    }
}

// Stand-in for the device's EGL (GPU stand-in): an ES 2.0 device with one config, on which every call succeeds.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                // Any attribute list gets the same single config and a count of 1; a real
                // eglChooseConfig returns only the configs that match.
                if (method.getName().equals("eglChooseConfig")) {
                    if (args[2] != null) {
                        ((EGLConfig[]) args[2])[0] = new EGLConfig() { };
                    }
                    ((int[]) args[4])[0] = 1;
                    return true;
                }
                Class<?> type = method.getReturnType();
                if (type == boolean.class) {
                    return true;
                }
                if (type == int.class) {
                    return 1;
                }
                return null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}

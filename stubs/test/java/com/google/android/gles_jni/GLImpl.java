// Stand-in for the device's native GL binding (GPU stand-in): it only has to load.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}

/*
 * Stand-in for the device's OpenGL ES 1.x driver: an implementation of
 * javax.microedition.khronos.opengles.GL10 that draws nothing. It records each call with its
 * arguments, as "glName(arg, ...)", with arrays and small float buffers written out in full, and
 * hands out texture ids 1, 2, 3, ... from glGenTextures. Every other call returns its type's zero.
 * No GPU or GL driver is on the machines that run the tests and the start.
 */
package stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL implements InvocationHandler {
	public final List<String> calls = new ArrayList<String>();
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	private int nextTexture = 1;

	public Object invoke(Object proxy, Method method, Object[] args) {
		if (method.getDeclaringClass() == Object.class)
			return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "RecordingGL";
		if (method.getName().equals("glGenTextures"))
			for (int i = 0; i < (Integer) args[0]; i++)
				((int[]) args[1])[(Integer) args[2] + i] = nextTexture++;
		StringBuilder call = new StringBuilder(method.getName()).append('(');
		for (int i = 0; args != null && i < args.length; i++)
			call.append(i > 0 ? ", " : "").append(text(args[i]));
		calls.add(call.append(')').toString());
		Class<?> type = method.getReturnType();
		return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : type == String.class ? "" : null;
	}

	private static String text(Object arg) {
		if (arg instanceof int[])
			return Arrays.toString((int[]) arg);
		if (arg instanceof float[])
			return Arrays.toString((float[]) arg);
		if (arg instanceof FloatBuffer && ((FloatBuffer) arg).remaining() <= 16) {
			float[] values = new float[((FloatBuffer) arg).remaining()];
			((FloatBuffer) arg).duplicate().get(values);
			return Arrays.toString(values);
		}
		return arg instanceof java.nio.Buffer ? arg.getClass().getSimpleName() + "[" + ((java.nio.Buffer) arg).remaining() + "]" : String.valueOf(arg);
	}
}

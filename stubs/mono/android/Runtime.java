/*
 * A stand-in for the Xamarin.Android runtime (mono.android.Runtime), which no registry serves.
 * It only keeps, for each managed type that a Java peer registers, the Java class that stands for it.
 */
package mono.android;

import java.util.HashMap;
import java.util.Map;

public class Runtime {

	public static final Map<String, Class<?>> registeredTypes = new HashMap<String, Class<?>>();

	public static void register (String managedType, Class<?> javaType, String methods)
	{
		// The methods argument is ignored here; Xamarin.Android's runtime binds the listed methods
		// to the managed type.
		registeredTypes.put (managedType, javaType);
	}
}

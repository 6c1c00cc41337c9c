/*
 * A stand-in for the Xamarin.Android runtime (mono.android.TypeManager), which no registry serves.
 * It runs no managed code: it only keeps which Java object was activated as which managed type.
 */
package mono.android;

import java.util.IdentityHashMap;
import java.util.Map;

public class TypeManager {

	public static final Map<Object, String> activatedTypes = new IdentityHashMap<Object, String>();

	/**
	 * Ignores signature and parameterList, which Xamarin.Android uses to call the managed
	 * constructor.
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] parameterList)
	{
		activatedTypes.put (instance, typeName);
	}
}

/*
 * Java peer class whose static initializer registers it with mono.android.Runtime under an
 * assembly-qualified managed type name when the class is first initialized.
 */
package md59838dde1dfda7c80f6571ec8454ca90e;


public abstract class AbsListViewScrollDetector
	extends java.lang.Object
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Veldevex.FloatingActionButton.AbsListViewScrollDetector, Veldevex.FloatingActionButton, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AbsListViewScrollDetector.class, __md_methods);
	}


	public AbsListViewScrollDetector () throws java.lang.Throwable
	{
		super ();
	}
}

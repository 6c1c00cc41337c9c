/*
 * Java peer of a managed scroll-detector type for absolute-list views. The static block registers
 * this class with the Mono runtime under its managed type name, and the constructor asks the
 * TypeManager to activate the managed counterpart. refList keeps every added Java object strongly
 * reachable from this peer until monodroidClearReferences empties it.
 */
package com.veldevex.fab;

public class FloatingActionButton_AbsListViewScrollDetectorImpl extends md59838dde1dfda7c80f6571ec8454ca90e.AbsListViewScrollDetector
		implements
			mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The method table is empty, so registration adds no overriding methods of this class's
		// own.
		__md_methods = 
			"";
		mono.android.Runtime.register ("com.veldevex.fab.FloatingActionButton+AbsListViewScrollDetectorImpl, Veldevex.FloatingActionButton, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FloatingActionButton_AbsListViewScrollDetectorImpl.class, __md_methods);
	}


	public FloatingActionButton_AbsListViewScrollDetectorImpl () throws java.lang.Throwable
	{
		super ();
		// Only an exact instance of this class activates the managed peer here; subclass instances
		// skip this call.
		if (getClass () == FloatingActionButton_AbsListViewScrollDetectorImpl.class)
			mono.android.TypeManager.Activate ("com.veldevex.fab.FloatingActionButton+AbsListViewScrollDetectorImpl, Veldevex.FloatingActionButton, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, and clearing keeps the empty list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}

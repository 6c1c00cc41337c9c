/*
 * Checks that creating each of the two scroll-detector peer objects records its class in
 * mono.android.Runtime under a managed type name, and records in mono.android.TypeManager the
 * managed type that instance was activated as.
 */
package com.veldevex.fab;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloatingActionButtonPeersTest {

	/**
	 * Assembly part shared by both managed names; the '+' before the nested name joins a nested
	 * type to its enclosing type, as .NET type names do.
	 */
	private static final String ASSEMBLY = ", Veldevex.FloatingActionButton, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	@Test
	public void constructingEachPeerRegistersAndActivatesItsManagedType() throws Throwable {
		Object absListPeer = new FloatingActionButton_AbsListViewScrollDetectorImpl ();
		Object recyclerPeer = new FloatingActionButton_RecyclerViewScrollDetectorImpl ();

		String absListType = "com.veldevex.fab.FloatingActionButton+AbsListViewScrollDetectorImpl" + ASSEMBLY;
		String recyclerType = "com.veldevex.fab.FloatingActionButton+RecyclerViewScrollDetectorImpl" + ASSEMBLY;
		assertEquals (FloatingActionButton_AbsListViewScrollDetectorImpl.class, mono.android.Runtime.registeredTypes.get (absListType));
		assertEquals (FloatingActionButton_RecyclerViewScrollDetectorImpl.class, mono.android.Runtime.registeredTypes.get (recyclerType));
		assertEquals (absListType, mono.android.TypeManager.activatedTypes.get (absListPeer));
		assertEquals (recyclerType, mono.android.TypeManager.activatedTypes.get (recyclerPeer));
	}
}

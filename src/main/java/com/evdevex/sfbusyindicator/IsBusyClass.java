/*
 * A bare View subclass that adds only a context-only constructor.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.view.View;

public class IsBusyClass extends View {
	public IsBusyClass(Context context) {
		super(context);
	}
}

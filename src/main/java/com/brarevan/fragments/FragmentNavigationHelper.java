/*
 * Pops the fragment back stack on a back press and reports whether it did. It returns false when
 * no FragmentManager was given, the stack is empty or popping fails.
 */
package com.brarevan.fragments;

import androidx.fragment.app.FragmentManager;

import it.xabaras.android.logger.Logger;

public class FragmentNavigationHelper {
	private FragmentManager fragmentManager = null;
	
	public FragmentNavigationHelper(){
		this.fragmentManager = null;
	}
	
	public FragmentNavigationHelper(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}
	
	public FragmentManager getFragmentManager(){
		return fragmentManager;
	}
	
	public boolean onBackPressed() {
		try {
			if (this.fragmentManager == null){
				return false;
			}
			else if (this.fragmentManager.getBackStackEntryCount() == 0) {
				return false;
			}
			else {
				this.fragmentManager.popBackStackImmediate();
				return true;
			}
		}
		catch (Exception exc) {
			Logger.e(this, exc);
			return false;
		}
	}
}

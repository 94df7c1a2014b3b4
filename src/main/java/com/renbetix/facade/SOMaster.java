package com.renbetix.facade;

import android.content.Context;

/**
 * Calls the maker's master class, which the game ships beside this library, by reflection.
 */
public final class SOMaster {
	
	static final String MASTER_CLASS = "com.renbetix.master.Master";
	
	private SOMaster() {
	}
	
	/**
	 * Calls the master's public static method name and returns its result, or null where the
	 * class or the method is missing or throws.
	 */
	public static Object invokeMethod(Context context, String name, Class<?>[] types, Object[] args) {
		try {
			return context.getClassLoader().loadClass(MASTER_CLASS).getMethod(name, types).invoke(null, args);
		}
		catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}

/*
 * Runnable that, when the facade has a cloud at run time, asks it to load the stored cloud id.
 */
package com.renbetix.facade;

class CloudLoader implements Runnable{
	
	final Facade facade;
	final int cloudId;
	
	CloudLoader(Facade facade, int cloudId) {
		this.facade = facade;
		this.cloudId = cloudId;
	}

	@Override
	public void run() {
		if(facade.cloud != null) {
			facade.cloud.loadFromCloud(cloudId);
		}
	}
	
}

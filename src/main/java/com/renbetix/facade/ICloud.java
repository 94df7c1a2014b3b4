package com.renbetix.facade;

/**
 * The game's cloud save, handed to Facade.cloud by the game.
 */
public interface ICloud {
	void loadFromCloud(int cloudId);
}

package emst.evolution.test;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;

import unalcol.types.collection.vector.Vector;

 /**
 * A class that models how a dataset is structured, as well as how implements
 * the shuffling mechanism
 *
 *
 */
public interface ProblemDataset<S> {
	
	/**
	 * Shuffle the existing mazes in the training set
	 */
	public void shuffle(S source);
	
	/**
	 * Get the different starting locations of the agents
	 */
	public Vector<AgentLocation> getStartingLocations();
	
	/**
	 * Get the mazes in the training set
	 */
	public Vector<MazeStructure> getTrainingSet();

	/**
	 * Get the mazes in the testing set
	 */
	public Vector<MazeStructure> getTestingSet();

}

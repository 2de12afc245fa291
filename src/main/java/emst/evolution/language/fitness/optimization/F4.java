/*
 * Scores a maze by summing, over all agents, a value built from the distance to the nearest exit
 * divided by the count kept in that agent's marker; a shorter distance and a larger count give a
 * smaller value.
 */
package emst.evolution.language.fitness.optimization;

import emst.environment.AgentLocation;
import emst.environment.Marker;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.optimization.OptimizationFunction;

public class F4 extends OptimizationFunction<Maze> {
	@Override
	public Double apply(Maze maze) {
		double fitness = 0;
		for(int i=0; i<maze.agentsNumber(); i++)
			fitness += evaluate(maze,i);
		return fitness;
	}

	public double evaluate(Maze maze, int index){
		double fitness = Double.MAX_VALUE;
		AgentLocation location = maze.getAgentLocation(index);
		Coordinate agentloc = new Coordinate(location.x,location.y);
		MazeStructure structure = maze.getStructure();
		Marker marker = maze.getMarker(index);
		double explored = marker.getCount();
		for(Coordinate exit:structure.findExits())
			fitness = Math.min(fitness,1+(1+exit.dist(agentloc)/explored));
		return fitness;
	}

}

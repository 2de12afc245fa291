/*
 * Maze that reads agents through a MazeSensor and offers seven actuators: no-op, die, advance,
 * rotate, turn right, turn left and mark. Both constructors, for one agent or a vector of agents,
 * register the same set.
 */
package emst.environment.maze;

import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.actuator.Advance;
import emst.environment.actuator.Die;
import emst.environment.actuator.Mark;
import emst.environment.actuator.NoOperate;
import emst.environment.actuator.Rotate;
import emst.environment.actuator.TurnLeft;
import emst.environment.actuator.TurnRight;
import emst.environment.sensor.MazeSensor;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

public class SimpleMaze extends Maze {

	public SimpleMaze(Agent agent, MazeStructure maze) { 
		super(agent, maze, new MazeSensor());
		addSimpleMazeActuators();
	}
	
	public SimpleMaze(Vector<Agent> agents, MazeStructure maze) { 
		super(agents,maze, new MazeSensor());
		addSimpleMazeActuators();
	}
	
	public void addSimpleMazeActuators(){

		addActuator(new NoOperate());
		
		// Die must stay registered, because LimitedMaze rewrites every over-limit action to "die".
		addActuator(new Die());
		
		addActuator(new Advance());

		addActuator(new Rotate());
		
		addActuator(new TurnRight());
		
		addActuator(new TurnLeft());
		
		addActuator(new Mark());
	}
	
}

package emst.evolution.test.maze;

import emst.agent.StoppableAgentProgram;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.maze.LimitedMaze;
import emst.evolution.test.ParameterizedIndividual;
import emst.evolution.test.ProgramEvaluator;
import emst.io.MazeStructureReader;
import emst.types.Pair;

import java.io.FileReader;
import java.io.IOException;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;
import unalcol.random.raw.RawGenerator;
import unalcol.types.collection.vector.Vector;

 /**
 * This class implements an agent program evaluator associated to a 
 * location in a maze structure and a quality evaluation function
 *
 * @param <I> The type of the agent program representation
 */
public abstract class AgentProgramEvaluator<I> extends OptimizationFunction<ParameterizedIndividual<I>> implements ProgramEvaluator<ParameterizedIndividual<I>, Pair<Maze,StoppableAgentProgram>>{
	
	/**
	 * The structure of the maze associated to the evaluator
	 */
	protected MazeStructure structure;

	/**
	 * The starting location of the agent associated to the evaluator
	 */
	protected AgentLocation location;
	
	/**
	 * The functions associated to the quality evaluation of the agent's program
	 */
	protected OptimizationFunction<Maze> function;
    
    /**
     * Random generator
     */
	protected RawGenerator gen;
	
	/**
	 * Create a evaluator of an agent program using by creating the maze environment from a file
	 *
	 */
	public AgentProgramEvaluator(String mazefile, AgentLocation location, OptimizationFunction<Maze> function) throws IOException 
	{		
		this(new ShortTermMemoryReader(new FileReader(mazefile)), location, function);
	}

	/**
	 * Create a evaluator of an agent program using by creating the maze environment from a short term memory reader
	 *
	 */
	public AgentProgramEvaluator(ShortTermMemoryReader reader, AgentLocation location, OptimizationFunction<Maze> function) throws IOException 
	{		
		this(MazeStructureReader.read(reader), location, function);
	}	
	
	/**
	 * Create a direct evaluator of an agent program
	 */
	public AgentProgramEvaluator(MazeStructure structure, AgentLocation location, OptimizationFunction<Maze> function)
	{
		this.structure = structure;
		this.location = location;
		this.function = function;
		// Each evaluator gets its own generator, requested for this instance.
		gen = RawGenerator.get(this);
	}

	/**
	 * Create the maze environment associated to a specific starting location of an individual and uses it to run the codified controller. 
	 * The function return a pair including the maze environment and agent program
	 */
	@Override
	public Pair<Maze,StoppableAgentProgram> prepare(ParameterizedIndividual<I> instructions) 
	{	
		// The action limit is params[ACTIONS] cast to long, so 250.9 allows 250 actions. The maze
		// starts with no agents.
		Maze maze = new LimitedMaze(new Vector<Agent>(), structure, (long)instructions.params[ParameterizedIndividual.ACTIONS]);
		StoppableAgentProgram program= createAgentProgram(instructions);
			
		// The program must be added before the location is set. It is the only agent, so
		// setAgentLocation addresses it as agent 0.
		maze.addAgent(program);
	    maze.setAgentLocation(0,location.x, location.y, location.dir);
		return new Pair<Maze,StoppableAgentProgram>(maze, program);
	}
	
	/**
	 * Create the agent program for the given instructions
	 */
	public abstract StoppableAgentProgram createAgentProgram(ParameterizedIndividual<I> instructions);

	/**
	 * Run the agent controllers into the maze environment 
	 */
	@Override
	public void run(Pair<Maze,StoppableAgentProgram> environment, ParameterizedIndividual<I> instructions) 
	{
		// The maze runs on its own thread while this thread busy-waits for all agents to finish.
		// Both the maze and the program are then stopped so neither keeps running after the
		// evaluation.
		new Thread(environment.first).start();
		while(environment.first.areThereAlive()){}
		environment.first.stop();
		environment.second.stop();
	}
	
	/**
	 * Evaluate the performance of the agent program in a maze
	 */
	@Override
	public Double evaluate(Pair<Maze,StoppableAgentProgram> environment) 
	{
		// The quality depends only on the maze state left after the run.
		return function.apply(environment.first);
	}
		
	/**
	 * Assess the functional value of the individual 
	 */
	@Override
	public synchronized Double assess(Pair<Maze,StoppableAgentProgram> environment, Double evaluation) 
	{
		// The evaluation is passed through unchanged, so the score equals the result of function.
		return evaluation;
	}
	
	public MazeStructure getStructure() {
		return structure;
	}

	public void setStructure(MazeStructure structure) {
		this.structure = structure;
	}


	public AgentLocation getLocation() {
		return location;
	}


	public void setLocation(AgentLocation location) {
		this.location = location;
	}

}

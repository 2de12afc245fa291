/*
 * Specializes the maze agent-program evaluator for programs written in a language. Each
 * parameterized individual's genome becomes a language agent program through the subclass hook,
 * and its params set the interpreter's attempt and warning limits before the agent is returned for
 * a run. The fitness value computed for the maze is passed through unchanged by assess.
 */
package emst.evolution.language.fitness;

import emst.agent.StoppableAgentProgram;
import emst.agent.language.LanguageAgentProgram;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.test.ParameterizedIndividual;
import emst.evolution.test.maze.AgentProgramEvaluator;
import emst.types.Pair;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public abstract class LanguageAgentProgramEvaluator<I> extends AgentProgramEvaluator<I> {

	public LanguageAgentProgramEvaluator(ShortTermMemoryReader input, AgentLocation location, OptimizationFunction<Maze> fitnessFunction) throws IOException{
		super(input, location, fitnessFunction);
	}

	public LanguageAgentProgramEvaluator(String input, AgentLocation location, OptimizationFunction<Maze> fitnessFunction) throws IOException{
		super(input, location, fitnessFunction);
	}

	public LanguageAgentProgramEvaluator(MazeStructure maze, AgentLocation location, OptimizationFunction<Maze> fitnessFunction) {
		super(maze, location, fitnessFunction);
	}

	/**
	 * Returns the evaluation it is given, so the score is whatever the fitness function produced
	 * for the maze; the environment pair is not inspected here.
	 */
	@Override
	public synchronized Double assess(Pair<Maze,StoppableAgentProgram> environment, Double evaluation){
		return evaluation;
	}

	@Override
	public StoppableAgentProgram createAgentProgram(ParameterizedIndividual<I> instructions){
		LanguageAgentProgram agent = createLanguageAgentProgram(instructions.genome);
		// params[ACTIONS] is the attempt limit and params[WARNINGS] the warning limit; both are
		// truncated to long, so 12.7 becomes 12. Individuals need at least two params.
		agent.getInterpreter().setMaxAllowedAttemps((long)instructions.params[ParameterizedIndividual.ACTIONS]);
		agent.getInterpreter().setMaxAllowedWarnings((long)instructions.params[ParameterizedIndividual.WARNINGS]);
		return agent;
	}

	/**
	 * Subclasses decide how a genome becomes a runnable program; createAgentProgram calls this
	 * first and then applies the limits taken from params.
	 */
	public abstract LanguageAgentProgram createLanguageAgentProgram(I genome);
}

/*
 * Supplies the Ariadne version-3 language to the language evaluator. Each string genome is run as
 * an Ariadne agent with a V3 interpreter, while maze loading, agent location and fitness are left
 * to the superclass constructors.
 */
package emst.evolution.language.fitness.evaluator;

import emst.agent.language.Ariadne;
import emst.agent.language.LanguageAgentProgram;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.LanguageAgentProgramEvaluator;
import emst.language.interpreter.language.ariadne.v3.AriadneV3Interpreter;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public class AriadneV3Evaluator extends LanguageAgentProgramEvaluator<String> {
	public AriadneV3Evaluator(String input, AgentLocation location, OptimizationFunction<Maze> fitnessFunction) throws IOException{
		super(input, location, fitnessFunction);
	}

	public AriadneV3Evaluator(MazeStructure maze, AgentLocation location, OptimizationFunction<Maze> fitnessFunction) {
		super(maze, location, fitnessFunction);
	}

	public AriadneV3Evaluator(ShortTermMemoryReader input, AgentLocation location, OptimizationFunction<Maze> fitnessFunction) throws IOException{
		super(input, location, fitnessFunction);
	}

	/**
	 * This method will decide how to create the agent program given the genome
	 */
	@Override
	public LanguageAgentProgram createLanguageAgentProgram(String program) {
		// Each call builds its own interpreter instance, and the string genome is passed in as the
		// program text.
		return new Ariadne(new AriadneV3Interpreter(), program);
	}
}

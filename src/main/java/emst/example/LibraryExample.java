/*
 * Builds three mazes and one start, then runs stages in order: a fixed program scored by the
 * tester, two HAEA searches over bit strings decoded into V3 programs, and a bit-string path
 * search. Both program searches share the tester and the f4 goal, so every genome is scored on the
 * same three mazes. The mazes are random, so scores vary between runs.
 */
package emst.example;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.environment.generate.exits.ThreeWalls;
import emst.environment.generate.walls.ModifiedWilson;
import emst.evolution.haea.ModifiedHaeaStep;
import emst.evolution.haea.parameterized.ParameterizedHaeaFactory;
import emst.evolution.json.haea.JSONProgramSettingManager;
import emst.evolution.language.fitness.evaluator.AriadneV3Evaluator;
import emst.evolution.language.fitness.optimization.F4;
import emst.evolution.language.growing.ProgramGrow;
import emst.evolution.language.space.ProgramSpace;
import emst.evolution.operator.ProgramSettingVariation1_1;
import emst.evolution.operator.ProgramSettingVariation2_2;
import emst.evolution.path.Manhattan;
import emst.evolution.path.PathSpace;
import emst.evolution.test.ParameterizedIndividual;
import emst.evolution.test.maze.MazeProgramTester;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.interpreter.language.ariadne.v3.tools.AriadneV3Tools;
import emst.types.Coordinate;

import unalcol.algorithm.iterative.ForLoopCondition;
import unalcol.evolution.bitarray.BitMutation;
import unalcol.evolution.bitarray.XOver;
import unalcol.evolution.haea.SimpleHaeaOperators;
import unalcol.optimization.OptimizationFunction;
import unalcol.search.RealQualityGoal;
import unalcol.search.multilevel.MultiLevelSpace;
import unalcol.search.population.IterativePopulationSearch;
import unalcol.search.selection.UniformSelection;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.vector.Vector;

/**
 * The library in one short run (from the project root, where the V3 grammar is read): three small
 * mazes, an Ariadne V3 program scored on them, V3 programs evolved by HAEA (F4 is minimized) and a
 * path evolved on the same mazes.
 */
public class LibraryExample {
	public static void main(String[] args) throws Exception {
		Vector<MazeStructure> mazes = new Vector<>();
		Vector<AgentLocation> starts = new Vector<>();
		starts.add(new AgentLocation(0, 0, 0));
		MazeProgramTester<String> tester = new MazeProgramTester<>(2);
		for (int i = 0; i < 3; i++) {
			// Each maze is 6 by 6 with one exit on a dead end; every evaluator starts the agent at
			// (0,0) facing north.
			mazes.add(new ThreeWalls(1).apply(new ModifiedWilson(0.2).apply(new Coordinate(6, 6))));
			tester.addEvaluator(new AriadneV3Evaluator(mazes.get(i), starts.get(0), new F4()));
		}
		// This is a right-hand wall follower: it tries right, then front, then left, and goes back
		// only in a dead end.
		String program = "mark if right is clear then moveTo ( right ) elsif front is clear then moveTo ( front ) "
				+ "elsif left is clear then moveTo ( left ) else moveTo ( back ) end";
		// The setting vector {200, 10} repeats the numbers ProgramSpace is built with below.
		System.out.println("F4 of the right-hand rule: " + tester.apply(new ParameterizedIndividual<>(program, new double[] {200, 10})));

		// Every genome starts as a 160-bit array that GEDecoder turns into a program through the
		// V3 grammar.
		ProgramGrow<BitArray> grow = new ProgramGrow<>(new GEDecoder(new AriadneV3Tools().getGrammar()), () -> new BitArray(160, true));
		Space<ParameterizedIndividual<BitArray>> space = new MultiLevelSpace<>(new ProgramSpace(200, 10), grow);
		RealQualityGoal<ParameterizedIndividual<BitArray>> f4 = new RealQualityGoal<>(new OptimizationFunction<>() {
			public Double apply(ParameterizedIndividual<BitArray> genome) {
				return tester.apply(grow.decode(genome));
			}
		}, true);
		// A one-element array lets the lambda count generations, since a captured local must be
		// effectively final.
		int[] generation = {0};
		Solution<ParameterizedIndividual<BitArray>> best = new ParameterizedHaeaFactory<BitArray>().HAEA(8, operators(), new UniformSelection<>(), pop -> {
			System.out.println("generation " + generation[0] + ": best F4 " + f4.apply(pop.best()));
			// The comparison comes before the increment, so this is true for counts 0 to 4 and
			// false at 5.
			return generation[0]++ < 5;
		}).solve(space, f4);
		System.out.println("best program (F4 " + f4.apply(best) + "): " + grow.decode(best.object()).genome);

		// Using ModifiedHaeaStep directly allows a JSON manager to record every step of this run.
		ModifiedHaeaStep<ParameterizedIndividual<BitArray>> step = new ModifiedHaeaStep<>(8, new UniformSelection<>(), operators());
		step.setJsonManager(new JSONProgramSettingManager<BitArray>());
		best = new IterativePopulationSearch<ParameterizedIndividual<BitArray>, Double>(step, new ForLoopCondition<>(5)).solve(space, f4);
		System.out.println("best program of the recorded run (F4 " + f4.apply(best) + "): " + grow.decode(best.object()).genome);
		System.out.println(step.getJsonManager().encode().toJSONString());

		RealQualityGoal<BitArray> manhattan = new RealQualityGoal<>(new Manhattan(mazes, starts), true);
		ModifiedHaeaStep<BitArray> pathStep = new ModifiedHaeaStep<>(8, new UniformSelection<>(), new SimpleHaeaOperators<>(new BitMutation(), new XOver()));
		pathStep.setJsonManager(null);
		// Manhattan scores a path genome against the same mazes and start.
		Solution<BitArray> path = new IterativePopulationSearch<BitArray, Double>(pathStep, new ForLoopCondition<>(10)).solve(new PathSpace(10), manhattan);
		System.out.println("best path: " + path.object() + ", mean Manhattan distance to the exits: " + manhattan.apply(path));
	}

	/**
	 * Each call builds a new mutation and crossover pair wrapped for ParameterizedIndividual
	 * genomes, so the two runs get separate operator objects.
	 */
	static SimpleHaeaOperators<ParameterizedIndividual<BitArray>> operators() {
		return new SimpleHaeaOperators<>(new ProgramSettingVariation1_1<>(new BitMutation()), new ProgramSettingVariation2_2<>(new XOver()));
	}
}

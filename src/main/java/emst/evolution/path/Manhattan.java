package emst.evolution.path;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.optimization.OptimizationFunction;
import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.vector.Vector;

 /**
 * This class implements the fitness function related to Manhattan distance.
 *
 *
 */
public class Manhattan extends OptimizationFunction<BitArray>{
	
	Vector<MazeStructure> structures;
	Vector<AgentLocation> locations;
	Vector<Vector<Coordinate>> exits;
	
	public Manhattan(Vector<MazeStructure> structures, Vector<AgentLocation> locations)
	{
		exits = new Vector<Vector<Coordinate>>();
		this.structures = structures;
		this.locations = locations;
		for(MazeStructure s:structures)
		{
			exits.add(s.findExits());
		}
	}

	/**
	 * Fitness function related to the distances of the end of the the path to the exits of the structures
	 */
	@Override
	public Double apply(BitArray path)
	{
		double r = 0;
		for(int i = 0; i < structures.size(); i++)
			for(AgentLocation l:locations)
		{
			Coordinate p = Traveller.travel(structures.get(i), l, path);
			for(Coordinate e:exits.get(i))
			{
				// Each exit adds its distance divided by the exit count, so this adds the mean
				// Manhattan distance to the exits. For example, end (1,1) with exits (0,0) and
				// (3,1) gives (2+2)/2 = 2.
				r += (double)(Math.abs(p.x-e.x) + Math.abs(p.y-e.y))/exits.get(i).size();
			}
		}
		// Averages over every maze and start pair. With no structures or no locations this is
		// 0.0/0, giving NaN.
		return r/(structures.size()*locations.size());
	}

}

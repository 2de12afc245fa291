package emst.evolution.path;

import unalcol.search.space.Space;
import unalcol.types.collection.bitarray.BitArray;

 /**
 * This class implement the search space related to paths.
 * The maximum allowed length of a path is given to the constructor
 *
 *
 */
public class PathSpace extends Space<BitArray>{
	
	int maxSize; // Maximum allowed length
	
	public PathSpace(int maxSize)
	{
		this.maxSize = maxSize;
	}

	/**
	 * No feasibility function at all
	 */
	@Override
	public double feasibility(BitArray path)
	{
		return 1;
	}

	/**
	 * Every path is valid
	 */
	@Override
	public boolean feasible(BitArray path)
	{
		return true;
	}

	/**
	 * Initialization of a path to traverse
	 */
	@Override
	public BitArray pick()
	{
		// New paths have ten bits, which is five two-bit moves, whatever maxSize is.
		return new BitArray(10, true);
	}

	@Override
	public BitArray repair(BitArray path)
	{
		// Only longer paths are cut, keeping the first maxSize bits. Shorter paths come back as
		// the same object.
		if(path.size() > maxSize)
		{
			return path.subBitArray(0, maxSize); 
		}
		else return path;
	}

}

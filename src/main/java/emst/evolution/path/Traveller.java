package emst.evolution.path;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.types.collection.bitarray.BitArray;

 /**
 * This class implements the traveller
 *
 *
 */
public class Traveller {
	
	/**
	 * Turn type
	 */
	public static final int FRONT = 0;
	public static final int RIGTH = 1;
	public static final int BACK = 2;
	public static final int LEFT = 3;
	
	/**
	 * Movement (up, right, down, left)
	 */
	public static int dx[] = {0, 1, 0, -1};
	/**
	 * The result of nextMovement indexes these arrays directly, so FRONT, RIGTH, BACK and LEFT
	 * must stay 0 to 3 in the order up, right, down, left.
	 */
	public static int dy[] = {-1, 0, 1, 0};
	


	/**
	 * Travel in the maze and if it gets to the exit, the current position is kept.
	 * Returns the final coordinate.
	 */
	public static Coordinate travel(MazeStructure structure, AgentLocation location, BitArray path) 
	{
		Coordinate r = new Coordinate(location.x, location.y);

		int i = 0;
		// A move needs both of its bits, so an odd trailing bit is ignored. Walking stops once an
		// exit is reached.
		while(i+1 < path.size() && !structure.isExit(r.x, r.y))
		{
			int d = nextMovement(path, i);
			// A blocked move still uses up its two bits but leaves the position unchanged.
			if(structure.isClear(r.x, r.y, d))
			{
				r.x += dx[d];
				r.y += dy[d];
			}
			i += 2;
		}
		return r;
	}
	

	/**
	 * Get the next movement encoded by the two bits starting at idx
	 */
	private static int nextMovement(BitArray path, int idx)
	{
		// Bits 00 give FRONT, 01 RIGTH, 10 BACK and 11 LEFT.
		if(path.get(idx)) // Back or left
		{
			if(path.get(idx+1)) return LEFT;
			else return BACK;
		}
		else // Front or Rigth
		{
			if(path.get(idx+1)) return RIGTH;
			else return FRONT;
		}
	}

}

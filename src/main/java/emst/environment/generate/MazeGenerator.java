/*
 * Base for maze generators that turns a size into a MazeStructure. apply takes the width and
 * height as a Coordinate, and init builds a structure of that size. Subclasses then run applyStep
 * on that one structure until isAccomplished is true. The static helpers treat cells as single
 * integer locations via parse and restore, search ascending Integer vectors, and open or close a
 * wall on both sides of a shared edge.
 */
package emst.environment.generate;

import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.algorithm.Algorithm;
import unalcol.random.integer.IntUniform;
import unalcol.types.collection.vector.Vector;

public abstract class MazeGenerator extends Algorithm<Coordinate,MazeStructure> {

	/// Properties for generating random directions
	public final static IntUniform randDir = new IntUniform(4); 

	/**
	 * Direction d moves by (dx[d], dy[d]): 0 is y-1, 1 is x+1, 2 is y+1 and 3 is x-1. inv[d] is
	 * the opposite direction; for example, inv[1] is 3.
	 */
	public static final int[] dx = {0,1,0,-1};
	public static final int[] dy = {-1,0,1,0};
	public static final int[] inv = {2,3,0,1};


	// The generated structure
	protected MazeStructure structure;
	
	public MazeGenerator() {
		super();
	}
	
	public void init(Coordinate c){
		super.init(c);
		structure = new MazeStructure(c.x,c.y,0.00);
	}
	
	@Override
	public MazeStructure apply(Coordinate c) {
		init(c);
		MazeStructure m = output();
		while(!isAccomplished()){
			applyStep(m);
		}
		return m;
	}
	
	protected abstract boolean isAccomplished();
	
	protected abstract void applyStep(MazeStructure m);

	@Override
	public MazeStructure output() {
		return structure;
	}

	// Auxiliary methods for performing the required operations during maze generation

	public static int find(Vector<Integer> v, int k){
		// v must be sorted ascending. For an empty v, binarySearch returns 0, and the size check
		// stops get(0) from running.
		int i = binarySearch(v,k);
		return (v.size()>0 && v.get(i)==k)?i:-1;					
	}
	
	public static int binarySearch(Vector<Integer> v, int k){
		int l = 0;
		int h = v.size()-1;
		// Returns the lowest index whose value is >= k, or the last index if every value is
		// smaller. For v=[2,5,9] and k=6: m=1, 5<6 so l=2, giving 2.
		while(l < h){
			int m = (l+h)>>1;
			if(v.get(m) < k)
				l = m+1;
			else
				h = m;
		}
		return l;
	}
	
	public static int chooseOne(Vector<Integer> v){
		if(v.size() > 0){
			int i = new IntUniform(v.size()).generate();
			return v.get(i);
		}
		return -1;
	}
	
	public static void removeWall(MazeStructure m, int loc, int dir)
	{
		Coordinate c = m.restore(loc);
		m.removeWall(c.x, c.y, dir);
		// The neighbour's opposite wall changes too, so the passage is consistent from both cells.
		// dir must point to a cell inside the maze.
		m.removeWall(c.x + dx[dir], c.y + dy[dir], inv[dir]);
	}
	
	public static void addWall(MazeStructure m, int loc, int dir)
	{
		Coordinate c = m.restore(loc);
		m.addWall(c.x, c.y, dir);
		m.addWall(c.x + dx[dir], c.y + dy[dir], inv[dir]);
	}
	
	public static int moveTo(MazeStructure m, int loc, int dir) {
		Coordinate c = m.restore(loc);
		// Returns loc unchanged when the step would leave the grid.
		return m.isValidLocation(c.x+dx[dir],c.y+dy[dir])?m.parse(c.x+dx[dir], c.y+dy[dir]):loc;
	}

	public static int getOne(Vector<Integer> list)
	{
		int i = chooseOne(list);
		// Removes the randomly chosen value from the sorted list and returns it.
		list.remove(find(list,i));
		return i;
	}
}

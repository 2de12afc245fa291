/*
 * Wilson-style generator. It starts with every wall filled, lists every cell as unmarked and marks
 * one random cell. Each step hands the PathBuilder a random unmarked start cell, along with this
 * generator. Generation ends once nonmarked is empty.
 */
package emst.environment.generate.walls;

import emst.environment.MazeStructure;
import emst.environment.generate.MazeGenerator;
import emst.types.Coordinate;

import unalcol.types.collection.vector.Vector;

public class Wilson extends MazeGenerator{

	private PathBuilder pathBuilder = new PathBuilder();
	
	protected Vector<Integer> nonmarked;
	
	public Wilson(){
		super();
	}
	
	public void init(Coordinate c){
		super.init(c);
		structure.fill(MazeStructure.FILL);
		pathBuilder.setSize(c.x*c.y);
		nonmarked = new Vector<Integer>();
		// Cells are added in ascending order, which find's binary search requires.
		for(int i=0; i<pathBuilder.getSize(); i++)
			nonmarked.add(i);
		mark(chooseOne(nonmarked));
	}
	
	public void mark(int loc)
	{
		int i = find(nonmarked,loc);
		if(i>=0)
			nonmarked.remove(i);
	}

	protected boolean isAccomplished(){
		if(nonmarked.size() == 0)
			return true;
		else
			return false;
	}
	
	protected void applyStep(MazeStructure m){	
		pathBuilder.buildPath(m, chooseOne(nonmarked), this);
	}
	
	public void buildPath(MazeStructure m, int loc){
		pathBuilder.buildPath(m, loc, this);
	}
	
	public int connect(MazeStructure m, int loc, int d){
		// A wall is removed only when the move stays on the grid. Otherwise loc itself is
		// returned.
		int next = moveTo(m,loc,d);
		if(loc != next)
			removeWall(m,loc,d);
		return next;
	}
	
	public boolean isMarked(int loc)
	{
		// A cell counts as marked exactly when it is absent from nonmarked.
		return (find(nonmarked,loc)==-1)?true:false;
	}
}

/*
 * Wilson generator that also keeps an ascending list of marked cells. With the marker's
 * probability, a step starts from a marked cell instead of an unmarked one. In that case it first
 * opens a wall in a random direction and builds the path from the reached cell. The structure's
 * connectivity is set to the probability times 100.
 */
package emst.environment.generate.walls;

import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.types.collection.vector.Vector;

public class ModifiedWilson extends Wilson {
	
	private MarkedSelector marker = new MarkedSelector( );
	
	protected Vector<Integer> marked;
	
	protected int size;
	
	public ModifiedWilson(double probability)
	{
		marker.setMarkedProbability(probability);
	}
	
	public double getMarkedProbability() { return marker.getMarkedProbability(); }
	
	public void setMarkedProbability(double probability) { marker.setMarkedProbability(probability); }
	
	public void init(Coordinate c){
		// marked must exist before super.init runs, because super.init calls mark, and this
		// override adds to marked.
		marked = new Vector<Integer>();
		super.init(c);
		structure.connectivity = (marker.getMarkedProbability()*100d);
	}
	
	public void mark(int loc)
	{
		super.mark(loc);
		if(marked.size() == 0)
			marked.add(loc);
		else{
			// Keeps marked ascending. For marked=[3,8] and loc=10, i is 1 and 8<10, so 10 is
			// inserted at 2.
			int i = binarySearch(marked,loc);
			if(marked.get(i)<loc)
				marked.add(i+1,loc);
			else
				marked.add(i,loc);
		}
	}

	protected boolean isAccomplished(){
		if(nonmarked.size() == 0)
			return true;
		else
			return false;
	}
	
	protected void applyStep(MazeStructure m){	
		
		int loc = marker.selectMark( ) ? chooseOne(marked) : chooseOne(nonmarked);	
		
		if(find(marked,loc)>=0)
		{
			int d = randDir.generate();
			loc = connect(m,loc,d);
		}
		buildPath(m,loc);
	}

	public boolean selectMark( ) {
		return marker.selectMark( ); 
	}
}

/*
 * Evaluates a two-symbol condition against the percept and the agent's memory. Both sides pass
 * through assess, which substitutes the input direction or the memory's orientation. The left side
 * is then turned relative to the orientation. The right side chooses the test: clear, wall,
 * explored or non_explored neighbour, the cell's mark, or equality with another direction.
 */
package emst.language.interpreter.language.ariadne.v2.condition;

import emst.agent.memory.Node;
import emst.language.interpreter.condition.Identity;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.tools.DirectionManager;
import emst.types.Coordinate;

/**
 * Class to model the presence of an Object in the direction
 * of the movement
 * 
 *
 */
public class Is extends  Identity<Integer,Integer,AriadneInput> {
  
  public Is(Integer lvalue,Integer rvalue){
    super(lvalue,rvalue);
  }

  public String toString() {
    return toString(lvalue)+" is " + toString(rvalue);
  }
  
  public String toString( int symbol ){
    switch(symbol){
      case 15: return "clear";
      case 16: return "Wall";
      case 22: return "non_explored";
      case 21: return "explored";
      case 18: return "orientation";
      case 17: return "direction";
      default: return DirectionManager.toString(symbol);
    }
  }
  
  public boolean evaluate(AriadneInput input) {
    int l = DirectionManager.sensordir(assess(lvalue,input),input.memory.getOrientation());
    int r = assess(rvalue,input);
    switch(r){
      case 15: return input.isDirectionClear(l);
      case 16: return !input.isDirectionClear(l);
      case 22: return evaluate(input,l,Node.UNEXPLORED);
      case 21: return evaluate(input,l,Node.EXPLORED);
      case 37: return evaluate(input,l,37);
      default:
        // Any other right symbol is a direction, made relative in the same way so both sides are
        // compared in one frame.
        int d = DirectionManager.sensordir(r,input.memory.getOrientation());
        return compareDirections(l,d);
    }

  }
  
  public int assess(int symbol, AriadneInput input) {
    if( symbol == 17 )
      return input.direction;
    else
      if( symbol == 18 ) {
        return DirectionManager.getCardinalSymbol(input.memory.getOrientation()); 
        }
      else
        return symbol;
  }

  public boolean evaluate(AriadneInput input,int direction, int status ) {
    Coordinate actual = input.memory.getActualLocation();
    // Adds the orientation and wraps modulo 4 to index the node's neighbours; for example
    // direction 3 with orientation 2 gives neighbour 1.
    direction = (direction + input.memory.getOrientation()) % 4; 
    Node node = input.memory.retrieve(actual);
    // For 37 the test is whether the current cell's mark equals that index, not a neighbour's
    // status.
    if( status == 37 )
      if( direction == node.mark )
        return true;
      else
        return false;
    else
      return evaluateStatus(node.neighbours[direction],status);  
  }

  /**
   * A missing neighbour (null) never matches any status.
   */
  public boolean evaluateStatus(Node node, int status){
    if(  node != null &&  node.status == status )
      return true;
    else
      return false;
  }

  public boolean compareDirections(int dir1, int dir2) {
    if( dir1 == dir2 )
      return true;
    else
      return false;
  }
  
}

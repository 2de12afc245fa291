/*
 * Turns a move-to statement into agent actions for the current percept. The target is either one
 * symbol or a vector of candidate directions. compute first lets prepare refresh the candidates
 * for the explored and non_explored symbols. It then picks a candidate at random, follows the
 * input direction, plans a path with Dijkstra over the memory, or maps the symbol to a sensor
 * direction. A blocked or unmappable single move sets warnings to 1 and yields no actions, and
 * toString prints the same choices in source form.
 */
package emst.language.interpreter.language.ariadne.v2.ast;

import emst.agent.memory.Dijkstra;
import emst.agent.memory.Node;
import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;
import emst.language.interpreter.language.ariadne.v2.tools.DirectionManager;

import unalcol.agents.Action;
import unalcol.random.integer.IntUniform;
import unalcol.types.collection.vector.Vector;

/**
 * Ariadne Action representation
 * 
 */
public class TMoveTo extends TAction{
  
  /**
   * Target symbol; the path constructor stores 57, which isComputable rejects, so such nodes act
   * only through sequence.
   */
  public int symbol;
  
  /**
   * Candidate directions, one of which compute picks at random; null for single-symbol nodes, and
   * replaced by prepare on every call for symbols 21 and 22.
   */
  public Vector<Integer> sequence;

  public TMoveTo(int symbol) {
    this.symbol = symbol;
    this.sequence = null;
  }

  public TMoveTo(Vector<Integer> path) {
    this.symbol = 57;
    this.sequence = path;
  }
  

  public String toString(){
    
    if( sequence != null && sequence.size() != 0 ) {
      String direction = "pick(";
      for(Integer dir:sequence)
        direction += " "+DirectionManager.toString(dir);
      return "move to\n"+StringUtil.nest(direction+")");
    } 
    else {
      switch(this.symbol){
        case 17: return "move to direction"; 
        case 18: return "move to orientation";
        case 22: return "move to non_explored";
        case 21: return "move to explored";
        case 37: return "move to previous";
        case 69: return "move to nearest_unexplored"; 
        default: return "move to "+DirectionManager.toString(this.symbol);
      }
    }
    
  }
  
  @Override
  public void accept(AriadneASTVisitor visitor, AriadneInput input) {
    visitor.visit(this, input);     
  }
  
  @Override
  public Vector<Action> compute(AriadneInput input) {
    // Must run first: it clears the previous call's warnings and, for 21 or 22, replaces sequence.
    // Example: symbol 22 with no unexplored neighbour gives an empty sequence, isComputable(22) is
    // false, and an empty vector is returned.
    prepare(input);
    if( sequence != null && sequence.size() != 0 ) {
      IntUniform generator = new IntUniform(sequence.size());
      return this.compute(sequence.get(generator.next()),input);
    } 
    else {
      if( isComputable(symbol) ) {
        if(symbol == 17)
         return compute(input.direction,input);
        else {
          // Symbol 37 returns null rather than an empty vector, so callers must handle a null
          // result.
          if( symbol == 37 )
           return null;
          else {
            if(symbol == 69) {
              Dijkstra dijkstra = new Dijkstra(input.memory);
              // The Dijkstra path from the current location is unrolled step by step from the
              // memory's orientation; these steps are not checked for clear cells and never set
              // warnings.
              return compute(dijkstra.apply(input.memory.getActualLocation()),input.memory.getOrientation());
            } 
            else
              return compute(symbol,input);
          }
        }
      } 
      else 
        return new Vector<Action>();
    }

  }
  
  /**
   * Resets the warnings and, for explored/non explored targets, collects
   * the candidate directions with that status.
   * @param input the current percept.
   */
  private void prepare(AriadneInput input) {
    this.warnings = 0;
    if( symbol == 21 )
      this.sequence = DirectionManager.getDirectionsByStatus(Node.EXPLORED,input.memory);
    if( symbol == 22 )
      this.sequence = DirectionManager.getDirectionsByStatus(Node.UNEXPLORED,input.memory);
    
  }

  
  public boolean isComputable(int symbol) {
    return symbol != 57 && symbol != 22 && symbol != 21;
  }

  public Vector<Action> compute(int symbol, AriadneInput input){
    // sensordir turns the symbol into a direction relative to the orientation; a result of 57 or a
    // blocked direction counts as one warning and produces no move.
    int direction = DirectionManager.sensordir(symbol,input.memory.getOrientation());
    if( direction != 57 && input.isDirectionClear(direction)) 
      return DirectionManager.move(direction);
    else{
      this.warnings = 1;
      return new Vector<Action>();
    }
  }

  /**
   * Obtains the output of an unwrapping the movedto action
   * @param path the directions to follow
   * @param orientation the starting orientation
   * @return the actions that follow the path
   */
  private Vector<Action> compute( Vector<Integer> path, int orientation ) {
    Vector<Action> actions = new Vector<Action>();
    for(int direction:path) {
      // Each step is turned relative to the heading left by the previous step, and that step's
      // direction then becomes the new heading.
      int symbol = DirectionManager.getCardinalSymbol(direction); 
      int dir = DirectionManager.sensordir(symbol,orientation);
      for(Action action:DirectionManager.move(dir))
        actions.add(action);
      orientation = direction;
    }
    return actions;
  }
    
}

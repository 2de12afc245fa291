package emst.language.interpreter.language;

import emst.language.interpreter.Interpreter;

/**
 * Abstract class that implements a common base of an interpreter for a language.
 */
public abstract class LanguageInterpreter<S,I,O> implements Interpreter<S,I,O>{
  /**
   * After stop() the loop never advances, so only an action node returned by the first next call
   * can still give output.
   */
  public static final int RUNNING = 0;  
  public static final int STOPPED = 1;  
  private int status;
  protected ASTVisitor<I> visitor;
  /**
   * Both limits start at Long.MAX_VALUE and bound nothing until a setter lowers them.
   */
  private long maxAllowedAttemps = Long.MAX_VALUE;
  private long maxAllowedWarnings = Long.MAX_VALUE;
  public long warnings; 
  
  public LanguageInterpreter() {
     status = RUNNING;
     this.visitor = null; 
     this.warnings = 0;
  }
  
  @Override
  public void enter(S source) {
    // A new source replaces the visitor and resets the warning count, so the warning limit applies
    // per program.
    visitor = createVisitor(source);
    warnings = 0;
  }
  
  
  /**
   * Creates the visitor that walks the program read from the source.
   * @param source the program source.
   * @return the AST visitor.
   */
  public abstract ASTVisitor<I> createVisitor(S source);

  /**
   * Interprets a percept
   * @param input The percept to be interpreted
   * @return Output associated to the percept
   */
  @Override
  public O compute(I input) {
    // With no visitor, or once warnings reach the limit, every call returns defaultOutput.
    if( visitor != null && isInsideLimits() ) {
      AST<I> ast = visitor.next(input);
      // Steps past non-action nodes until an action node appears, the visitor returns null, stop()
      // is called, maxAllowedAttemps further steps pass, or warnings reach the limit. The loop has
      // no body.
      for(int i = 0; i < maxAllowedAttemps && status != STOPPED &&
          ast != null && !isActionNode(ast) && isInsideLimits(); 
          ast = visitor.next(input), i++);

      if( ast != null && isActionNode(ast)) {
        // Only the action node that gives the output adds to the warning count.
        warnings +=  countWarnings(ast);
        return getOutput(ast,input);
      }
    } 
    return defaultOutput();
  }
  
  
  public boolean isInsideLimits() {
    // Strictly below the limit; a limit of 0 makes every compute return defaultOutput.
    if( warnings < maxAllowedWarnings )
      return true;
    else return false;
  }
  
  /**Check is an AST node represents to an action.
   * @param ast an AST node.
   * @return boolean returns true if the AST node is an action node, 
   * otherwise false.
   */
  public abstract boolean isActionNode(AST<I> ast);

  /**Count the number of warnings of the action node
   * @param ast and AST node.
   * @return number of warnings utilized during its execution
   */
  public abstract int countWarnings(AST<I> ast);

  
  /**
   * Transforms an AST in an output.
   * @param ast an AST.
   * @param input a percept.
   * @return an output.
   */
  public abstract O getOutput(AST<I> ast, I input);
  
 
  public long warnings() {
    return warnings;
  }
  
  
  public void stop() {
    status = STOPPED;
  }

  /**
   * Returns the default output.
   * @return an output.
   */
  public abstract O defaultOutput();

  public long getMaxAllowedWarnings() {
    return maxAllowedWarnings;
  }
  
  public long getMaxAllowedAttemps() {
    return maxAllowedAttemps;
  }
  
  public void setMaxAllowedWarnings(long maxAllowedWarnings) {
    this.maxAllowedWarnings = maxAllowedWarnings;
  }
  
  public void setMaxAllowedAttemps(long maxAllowedActions) {
    this.maxAllowedAttemps = maxAllowedActions;
  }
  
  
}

/*
 * Host callback that receives a numeric action with data and returns a result.
 */
package branotia;

public abstract interface ActionListener
{
  public abstract Object activityAction(int action, Object data);
}

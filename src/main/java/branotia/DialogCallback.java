/*
 * Callback that receives a numeric dialog event with accompanying data.
 */
package branotia;

public abstract interface DialogCallback
{
  public abstract void handleEvent(int event, Object data);
}

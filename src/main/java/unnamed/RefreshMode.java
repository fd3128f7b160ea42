/*
 * Enum of four constants with no fields or behaviour of their own.
 */
package unnamed;

public enum RefreshMode
{
  refresh, 
  down, 
  up, 
  pullrefresh;
}

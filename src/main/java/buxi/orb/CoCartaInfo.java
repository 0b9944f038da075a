/*
 * Value record of an int naipe and a String territorio, which starts empty rather than null;
 * CoCartaInfoHelper marshals it.
 */
package buxi.orb;

public final class CoCartaInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int naipe = (int)0;
  public String territorio = "";

  public CoCartaInfo ()
  {
  } // ctor

  public CoCartaInfo (int _naipe, String _territorio)
  {
    naipe = _naipe;
    territorio = _territorio;
  } // ctor

} // class CoCartaInfo

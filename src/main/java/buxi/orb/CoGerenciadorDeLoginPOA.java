/*
 * Server-side skeleton for CoGerenciadorDeLogin, with the same dispatch as the
 * CoGerenciadorDeJogos skeleton. _invoke maps the operation name to a case through m_opsHash and
 * throws BAD_OPERATION for unknown names. It reads the arguments in wire order, creates the reply,
 * calls the subclass's operation, and writes the result and any out value.
 */
package buxi.orb;

public abstract class CoGerenciadorDeLoginPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, buxi.orb.CoGerenciadorDeLoginOperations
{

  /**
   * Three entries, one per operation; each number must match a case in the _invoke switch.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ( "login", new java.lang.Integer (0));
    m_opsHash.put ( "ping", new java.lang.Integer (1));
    m_opsHash.put ( "criaUsuario", new java.lang.Integer (2));
  }
  private String[] ids = {"IDL:buxi/CoGerenciadorDeLogin:1.0"};
  public buxi.orb.CoGerenciadorDeLogin _this() 
  {
    return buxi.orb.CoGerenciadorDeLoginHelper.narrow(
    super._this_object());
  }

  public buxi.orb.CoGerenciadorDeLogin _this(org.omg.CORBA.ORB orb) 
  {
    return buxi.orb.CoGerenciadorDeLoginHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ($method);
    if ( __method == null )
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found");

    switch ( __method.intValue () )
    {

       case 0:  // buxi/CoGerenciadorDeLogin/login
       {
         buxi.orb.CoUsuario usr = buxi.orb.CoUsuarioHelper.read (in);
         String senha = in.read_string ();
         // erro starts with a null value; the implementation must leave a string in it, because it
         // is written to the reply right after the returned reference.
         org.omg.CORBA.StringHolder erro = new org.omg.CORBA.StringHolder ();
         buxi.orb.CoGerenciadorDeJogos $result = null;
         out = $rh.createReply();
         $result = this.login (usr, senha, erro);
         // The returned CoGerenciadorDeJogos travels as an object reference, so the client gets a
         // proxy to a second servant rather than a copy; a null result is written as a nil
         // reference.
         buxi.orb.CoGerenciadorDeJogosHelper.write (out, $result);
         out.write_string (erro.value);
         break;
       }

       case 1:  // buxi/CoGerenciadorDeLogin/ping
       {
         out = $rh.createReply();
         this.ping ();
         break;
       }

       case 2:  // buxi/CoGerenciadorDeLogin/criaUsuario
       {
         String nome = in.read_string ();
         String senha = in.read_string ();
         boolean $result = false;
         out = $rh.createReply();
         $result = this.criaUsuario (nome, senha);
         out.write_boolean ($result);
         break;
       }

       default:
         break;
    }

    return out;
  } // _invoke

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  } // _all_interfaces

} // class CoGerenciadorDeLoginPOA

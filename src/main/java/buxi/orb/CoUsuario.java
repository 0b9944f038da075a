/*
 * Remote reference type that joins the CoUsuarioOperations calls with the CORBA Object contract.
 */
package buxi.orb;

public interface CoUsuario extends buxi.orb.CoUsuarioOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface CoUsuario

/*
 * Remote object type joining the CORBA object contract to CoGerenciadorDeLoginOperations.
 */
package buxi.orb;

public interface CoGerenciadorDeLogin extends CoGerenciadorDeLoginOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface CoGerenciadorDeLogin

/*
 * Remote object type joining the CORBA object contract to CoGerenciadorDeJogosOperations.
 */
package buxi.orb;

public interface CoGerenciadorDeJogos extends CoGerenciadorDeJogosOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface CoGerenciadorDeJogos

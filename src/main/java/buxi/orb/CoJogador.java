package buxi.orb;

/**
 * Interface definition: CoJogador.
 */

public interface CoJogador
	extends CoJogadorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{ 
} // interface CoJogador

/*
 * Remote reference type: CoPartidaOperations plus the standard CORBA object methods.
 */
package buxi.orb;

import org.omg.CORBA.portable.IDLEntity;

public interface CoPartida extends CoPartidaOperations, org.omg.CORBA.Object, IDLEntity {

}

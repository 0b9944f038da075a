/*
 * Mutable value pairing a CoJogadorInfo in dono with an int ex; both fields are public.
 */
package buxi.orb;

import org.omg.CORBA.portable.IDLEntity;

public final class CoTerritorio implements IDLEntity {
	public CoJogadorInfo dono;
	public int ex;

	public CoTerritorio() {
	}

	public CoTerritorio(CoJogadorInfo dono, int ex) {
		this.dono = dono;
		this.ex = ex;
	}
}

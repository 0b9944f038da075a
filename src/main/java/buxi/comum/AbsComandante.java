/*
 * Base for a player's commander that keeps the IInformante given at construction or later through
 * inicia, leaves the four phase commands abstract, and reports each received card as an event
 * message.
 */
package buxi.comum;

/**
 * Implementação abstrata de alguns dos métodos de IComandante.
 */
public abstract class AbsComandante extends AbsMapaListener implements IComandante {
	/**
	 * Referência à interface IInformante.
	 */
	protected IInformante I;
	
	
	public AbsComandante (IInformante i) {
		I = i;
	}
	
	public void inicia (IInformante i) {
		I = i;
	}
	
	public void sai () {
	}
	
	public abstract CmdDistr distribui ();
	
	public abstract CmdAtaca ataca ();
	
	public abstract CmdOcupa ocupa ();
	
	public abstract CmdMove move ();
	
	/**
	 * Always allows ending the attack phase; a subclass that wants to keep attacking must override
	 * this.
	 */
	public boolean podeFinalizarAtaques () {
		return true;
	}
	
	public void recebeCarta (CartaInfo c, int pos) {
		evento ("Recebeu uma carta: " + c + " na posição " + pos);
	}
}

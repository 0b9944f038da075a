/*
 * Shows the game's rule options as a single column of check boxes. Each option has a getter and
 * setter pair that reads or writes its box's selection, so callers set defaults through the
 * setters and read the player's choices back through the getters. ativado locks or unlocks all
 * five boxes at once.
 */
package buxi.cliente;

import buxi.util.AAJCheckBox;

import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class RegrasPane extends JPanel
{
	private static final long serialVersionUID = 2467598438359820576L;
	
	JCheckBox _cbCartaAntes;		
	JCheckBox _cbRodadaInicialDiferente;
	JCheckBox _cbAtaqueMultiplo;	
	JCheckBox _cbExcessoDeCarta;
	JCheckBox _cbObjetivoDestruir;
	
    
	
	public RegrasPane()
	{
		this(false);
	}
	
	public RegrasPane(boolean travado)
	{
		// Zero rows and one column makes GridLayout stack every added box vertically, one per row,
		// however many are added.
		this.setLayout(new GridLayout(0,1));
		
		// Only this box starts cleared; the other four start selected.
		_cbCartaAntes = new AAJCheckBox("Recebe carta de território antes de mover");
		_cbCartaAntes.setSelected(false);
		_cbRodadaInicialDiferente = new AAJCheckBox("Rodada inicial quebrada em rodada de distribuição e rodada de ataque");
		_cbRodadaInicialDiferente.setSelected(true);
		_cbAtaqueMultiplo = new AAJCheckBox("Permitir combinar exércitos de mais de um território num ataque");
		_cbAtaqueMultiplo.setSelected(true);		
		_cbExcessoDeCarta = new AAJCheckBox("Permitir exceder o número máximo de cartas");
		_cbExcessoDeCarta.setSelected(true);
		_cbObjetivoDestruir = new AAJCheckBox("Permitir objetivos de destruição de exércitos");
		_cbObjetivoDestruir.setSelected(true);
		
		// The add order, not the creation order, fixes the top-to-bottom order on screen.
		add(_cbObjetivoDestruir);
		add(_cbRodadaInicialDiferente);
		add(_cbAtaqueMultiplo);
		add(_cbCartaAntes);
		add(_cbExcessoDeCarta);		
	}
		
	public boolean permiteObjetivoDestruir()
	{
		return _cbObjetivoDestruir.isSelected();
	}
	
	public boolean permiteAtaqueMultiplo()
	{
		return _cbAtaqueMultiplo.isSelected();
	}
	
	public boolean permiteExcessoDeCartas()
	{
		return _cbExcessoDeCarta.isSelected();
	}
	
	public boolean recebeCartaAntesDeMover()
	{
		return _cbCartaAntes.isSelected();
	}

	public boolean rodadaInicialQuebrada()
	{
		return _cbRodadaInicialDiferente.isSelected();
	}
	
	public void permiteObjetivoDestruir(boolean op)
	{
		_cbObjetivoDestruir.setSelected(op);
	}
	
	public void permiteAtaqueMultiplo(boolean op)
	{
		_cbAtaqueMultiplo.setSelected(op);
	}
	
	public void permiteExcessoDeCartas(boolean op)
	{
		_cbExcessoDeCarta.setSelected(op);
	}
	
	public void recebeCartaAntesDeMover(boolean op)
	{
		_cbCartaAntes.setSelected(op);
	}

	public void rodadaInicialQuebrada(boolean op)
	{
		_cbRodadaInicialDiferente.setSelected(op);
	}
	
	/**
	 * Changes only whether the boxes accept clicks; their selection, and so every getter result,
	 * stays as it was.
	 */
	public void ativado(boolean at)
	{
		_cbObjetivoDestruir.setEnabled(at);
		_cbCartaAntes.setEnabled(at);
		_cbRodadaInicialDiferente.setEnabled(at);
		_cbAtaqueMultiplo.setEnabled(at);		
		_cbExcessoDeCarta.setEnabled(at);		
	}		
}

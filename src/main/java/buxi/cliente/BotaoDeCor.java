/*
 * Square button showing the avatar for one colour inside a rounded white frame. Mouse handling
 * sits on the embedded icon. Pressing overlays a pressed image, which is removed when the pointer
 * leaves or the button is released inside. A click either changes the avatar or asks, through
 * IInformante, to choose this colour.
 */
package buxi.cliente;

import buxi.comum.IInformante;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

class BotaoDeCor extends JComponent
{
	IInformante _cmd;
	String _nome;
	int _cor;
	boolean _selecionado;
	int _avatar;
	IconeDeUsuario _icone;
	Image _pressionado;

	/**
	 * Gives the anonymous listener a way to reach the button, because this inside the listener
	 * means the listener.
	 */
	BotaoDeCor _this = this;
	
	public BotaoDeCor(int cor, IInformante cmd)
	{
		_cmd=cmd;
		_nome = "";
		_cor = cor;
		_avatar = 0;
		_selecionado=false;
		_icone = new IconeDeUsuario(Frescuras.AVATARES[_cor][_avatar]);
		add(_icone);
		_icone.addMouseListener(new MouseAdapter() {
			// dentro tracks whether the pointer is over the icon, and clicando whether a press is
			// held. Together they bring the pressed image back when the pointer re-enters while
			// the button is still down.
			boolean dentro=false, clicando=false;
			BotaoDeCor _botao = _this;
			public void mousePressed(MouseEvent e) 
			{ 
				_pressionado = Frescuras.IMG_BOTAO_PRESSIONADO;
				repaint();
				clicando = true;
			}
			public void mouseEntered(MouseEvent e) 
			{ 
				dentro = true;
				if (clicando) {
					_pressionado = Frescuras.IMG_BOTAO_PRESSIONADO;
					repaint();
				}
			}
			public void mouseExited(MouseEvent e) 
			{ 
				if (clicando) {
					synchronized (this) {
						_pressionado = null;
					}
					repaint();
				}
				dentro = false;
			}
			public void mouseReleased(MouseEvent e) 
			{ 
				if (dentro) {
					synchronized (this) {
						_pressionado = null;
					}
					repaint();
				}
				clicando = false;
			}
			public void mouseClicked(MouseEvent e) 
			{
				if (e.getButton() == MouseEvent.BUTTON1)
				{
					synchronized (_botao) 
					{
						// When the informant's name equals this button's name, a left click steps
						// the avatar forward and a right click steps it back. Otherwise either
						// button asks to select this colour.
						if (_cmd.nome().equals(_nome))
							_cmd.selecionaAvatar(_botao.avatar() + 1);
						else _cmd.selecionaCor(_botao.cor());
					}
				}
				else if (e.getButton() == MouseEvent.BUTTON3)
				{
					synchronized (_botao) 
					{
						if (_cmd.nome().equals(_nome))
							_cmd.selecionaAvatar(_botao.avatar() - 1);
						else _cmd.selecionaCor(_botao.cor());
					}
				}
			}
		});
	}
	
	public int cor()
	{
		return _cor;
	}
	
	public void nome(String n)
	{
		_nome = n;
	}
	
	/**
	 * Only a real change of state marks or unmarks the icon.
	 */
	public void selecionado(boolean sel)
	{
		if (sel != _selecionado)
		{
			_selecionado = sel;
			if (_selecionado) _icone.marca();
			else _icone.desmarca();
		}
	}
	
	public boolean selecionado()
	{
		return _selecionado;
	}
	
	public int avatar()
	{
		return _avatar;
	}
	
	/**
	 * a must be a valid index in this colour's avatar row; it is not wrapped here.
	 */
	public void avatar(int a)
	{
		_avatar = a;
		_icone.avatar(Frescuras.AVATARES[_cor][_avatar]);
	}
	
	public void digitando()
	{
		_icone.digitando();
	}
	public void digitado()
	{
		_icone.digitado();
	}
	public void eventoChat(String msg)
	{
		_icone.eventoChat(msg);
	}

    public Dimension getPreferredSize() { return new Dimension(38,38); }
	/**
	 * Paints the white background and black border, then stretches the pressed image over the
	 * whole area when one is set.
	 */
	public void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(Color.WHITE);
		g.fillRoundRect(0, 0, getWidth()-1, getHeight()-1, 5, 5);
		g2.setColor(Color.BLACK);
		g2.drawRoundRect(0, 0, getWidth()-1, getHeight()-1, 5, 5);
		super.paintComponent(g);
		synchronized (this) {
			if (_pressionado != null) 
				g2.drawImage(_pressionado, 0, 0, getWidth(), getHeight(), getParent());
		}
	}
}

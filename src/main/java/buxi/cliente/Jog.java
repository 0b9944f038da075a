package buxi.cliente;

import java.awt.Color;
import java.awt.Image;

/************************************************************************
 * Esta classe tem a finalidade de armazenar o jogador
 */
class Jog
{
	String Nome;
	Image Figura;
	/**
	 * Never set in this class, so it stays 0 unless set elsewhere.
	 */
	int NumTerr;
	Color Cor;
	Color CorTrans;
	Color CorInv;
	int Id;
	boolean _ocupado;
	
	/**
	 * Esse construtor serve para criar um jogador a partir do seu nome,
	 * sua figura, sua cor, sua cor inversa e seu Id.
	 */
	public Jog(final String nome, final Image fig, final Color cor, 
			   final Color corI, final int id)
	{
		Nome = nome;
		Figura = fig;
		Cor = cor;
		CorInv = corI;
		// Alpha 190 of 255 is about 75% opaque. It is computed once from cor, which must not be
		// null.
		CorTrans = new Color(Cor.getRed(), Cor.getGreen(), Cor.getBlue(), 
							 190);
		Id = id;
		_ocupado = false;
	}

	public boolean ocupado()
	{
		return _ocupado;
	}

	public void ocupado(final boolean o)
	{
		_ocupado = o;
	}


	/* Métodos de acesso */
	public int id()
	{ 
		return Id; 
	}

	public String nome() 
	{ 
		return Nome; 
	}

	protected void nome(final String n)
	{
		Nome = n;
	}

	protected void figura(final Image f) 
	{ 
		Figura = f; 
	}

	protected Image figura() 
	{ 
		return Figura; 
	}
	
	public int numTerr() 
	{ 
		return NumTerr; 
	}

	public Color cor() 
	{ 
		return Cor; 
	}

	public Color corTrans() 
	{ 
		return CorTrans; 
	}

	public Color corInv() 
	{ 
		return CorInv; 
	}
}

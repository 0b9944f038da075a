package buxi.servidor.jogo;

import java.io.Serializable;

/**
 * Informações de um mapa.
 */
public class MapaInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
}

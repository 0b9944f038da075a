package buxi.servidor.jogo.objetivo;

import buxi.servidor.jogo.Jogador;
import buxi.servidor.jogo.Mapa;

/**
 * Destruir todos os exércitos de um jogador. Se o alvo é o próprio jogador,
 * ou se outro jogador o destruiu, o objetivo passa a ser conquistar territórios.
 */
public class Destruir extends Objetivo
{
	private static final long serialVersionUID = 1L;

	Jogador _alvo;

	ConquistarTerritorios _alternativo;

	public Destruir(Jogador alvo, int numTerritorios)
	{
		_alvo = alvo;
		_alternativo = new ConquistarTerritorios(numTerritorios, 1);
	}

	public String texto()
	{
		return "Destruir totalmente os exércitos de " + _alvo.nome()
			+ ". Se esses exércitos são seus ou se já foram destruídos por outro jogador, "
			+ "o seu objetivo passa a ser: " + _alternativo.texto();
	}

	public boolean realizado(Mapa m, Jogador j)
	{
		if(_alvo == j || (_alvo.destruido() && !_alvo.foiDestruidoPor(j)))
			return _alternativo.realizado(m, j);
		return _alvo.foiDestruidoPor(j);
	}
}

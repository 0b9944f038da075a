/*
 * Carries one player's state as an IDL struct: a nome string, the destruido flag and ten int
 * counters. Every one of these is a public field. CoJogadorInfoHelper marshals it field by field,
 * and the CoJogadorOperations event callbacks take it as an argument.
 */
package buxi.orb;

/**
 * Class definition: CoJogadorInfo.
 */

public final class CoJogadorInfo 
	implements org.omg.CORBA.portable.IDLEntity 
{
	public CoJogadorInfo() {} // ctor

	public CoJogadorInfo(String _nome, boolean _destruido, int _cor, int _avatar, int _exMatou, int _exMorreu, int _quantidadeCartas, int _exGanhos, int _terrConquistados, int _terrPerdidos, int _terrRecebidos, int _trocas )
	{
		nome = _nome;
		destruido = _destruido;
		cor = _cor;
		avatar = _avatar;
		exMatou = _exMatou;
		exMorreu = _exMorreu;
		quantidadeCartas = _quantidadeCartas;
		exGanhos = _exGanhos;
		terrConquistados = _terrConquistados;
		terrPerdidos = _terrPerdidos;
		terrRecebidos = _terrRecebidos;
		trocas = _trocas;
	} // ctor

	/**
	 * nome starts as an empty string, while the no-argument constructor leaves every int at 0 and
	 * destruido false.
	 */
	public String nome = "";
	public boolean destruido;
	public int cor;
	public int avatar;
	public int exMatou;
	public int exMorreu;
	public int quantidadeCartas;
	public int exGanhos;
	public int terrConquistados;
	public int terrPerdidos;
	public int terrRecebidos;
	public int trocas;

} // class CoJogadorInfo

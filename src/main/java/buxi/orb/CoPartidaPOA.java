/*
 * Server-side skeleton for CoPartida: a subclass supplies the CoPartidaOperations methods, and
 * _invoke turns each incoming request into one of those calls. The operation name is looked up in
 * the static m_opsHash to get an index. The switch on that index reads the arguments from the
 * request stream in declaration order, creates the reply stream, calls the method and writes any
 * result into the reply. m_opsHash and the switch must agree on every index, and _this narrows the
 * servant's reference back to a CoPartida.
 */
package buxi.orb;

import java.util.Hashtable;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class CoPartidaPOA extends Servant implements InvokeHandler, CoPartidaOperations {
	/**
	 * Shared by all instances and filled once at class load. Keys are the exact operation names
	 * arriving in requests; values are the case labels 0 to 46 of the switch in _invoke. A name
	 * added here without a matching case leaves _out null, so _invoke returns null.
	 */
	private static final Hashtable m_opsHash = new Hashtable();

	static {
		m_opsHash.put("vencedor", new Integer(0));
		m_opsHash.put("permiteObjetivoDestruir", new Integer(1));
		m_opsHash.put("confirmaAt", new Integer(2));
		m_opsHash.put("podeFinalizarAtaques", new Integer(3));
		m_opsHash.put("recebeCartaAntesDeMover", new Integer(4));
		m_opsHash.put("partidaIniciada", new Integer(5));
		m_opsHash.put("adicionaAt", new Integer(6));
		m_opsHash.put("numeroDeTerritorios", new Integer(7));
		m_opsHash.put("numeroDeEspectadores", new Integer(8));
		m_opsHash.put("cancelaAt", new Integer(9));
		m_opsHash.put("finalizaDs", new Integer(10));
		m_opsHash.put("adicionaDs", new Integer(11));
		m_opsHash.put("termineiDeDigitar", new Integer(12));
		m_opsHash.put("carta", new Integer(13));
		m_opsHash.put("numeroDeJogadores", new Integer(14));
		m_opsHash.put("nomeDaPartida", new Integer(15));
		m_opsHash.put("digitei", new Integer(16));
		m_opsHash.put("permiteExcessoDeCartas", new Integer(17));
		m_opsHash.put("numCartas", new Integer(18));
		m_opsHash.put("prontoParaIniciar", new Integer(19));
		m_opsHash.put("podeFinalizarDistribuicao", new Integer(20));
		m_opsHash.put("selecionaCor", new Integer(21));
		m_opsHash.put("troca", new Integer(22));
		m_opsHash.put("finalizaMv", new Integer(23));
		m_opsHash.put("estado", new Integer(24));
		m_opsHash.put("selecionaAvatar", new Integer(25));
		m_opsHash.put("despausa", new Integer(26));
		m_opsHash.put("finalizaOc", new Integer(27));
		m_opsHash.put("ataca", new Integer(28));
		m_opsHash.put("descricaoDoMapa", new Integer(29));
		m_opsHash.put("permiteAtaqueMultiplo", new Integer(30));
		m_opsHash.put("rodadaInicialQuebrada", new Integer(31));
		m_opsHash.put("move", new Integer(32));
		m_opsHash.put("enviaMsg", new Integer(33));
		m_opsHash.put("sai", new Integer(34));
		m_opsHash.put("adicionaOc", new Integer(35));
		m_opsHash.put("idDaPartida", new Integer(36));
		m_opsHash.put("confirmaMv", new Integer(37));
		m_opsHash.put("adicionaMv", new Integer(38));
		m_opsHash.put("cor", new Integer(39));
		m_opsHash.put("pausa", new Integer(40));
		m_opsHash.put("jogadores", new Integer(41));
		m_opsHash.put("objetivos", new Integer(42));
		m_opsHash.put("finalizaAt", new Integer(43));
		m_opsHash.put("nome", new Integer(44));
		m_opsHash.put("mapa", new Integer(45));
		m_opsHash.put("inicia", new Integer(46));
	}

	/**
	 * The one repository id this servant reports; it is the same id CoPartidaHelper uses for its
	 * TypeCode and its _is_a check.
	 */
	private String[] ids = { "IDL:buxi/CoPartida:1.0" };

	/**
	 * Gets this servant's object reference and narrows it with CoPartidaHelper.narrow, which
	 * throws BAD_PARAM if the reference is not a CoPartida.
	 */
	public CoPartida _this() {
		return CoPartidaHelper.narrow(_this_object());
	}

	/**
	 * Same as _this() but obtains the reference through the given ORB.
	 */
	public CoPartida _this(org.omg.CORBA.ORB orb) {
		return CoPartidaHelper.narrow(_this_object(orb));
	}

	/**
	 * Called by the ORB for each request on this servant; method is the operation name and _input
	 * holds its marshalled arguments.
	 */
	public OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream _input,
		ResponseHandler handler)
		throws SystemException {
		org.omg.CORBA.portable.OutputStream _out = null;
		// quick lookup of operation
		Integer opsIndex = (Integer) m_opsHash.get(method);
		// Unknown names end here with BAD_OPERATION naming the operation; this includes names that
		// differ only in case, since the lookup is exact.
		if (null == opsIndex) {
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		}
		// Every case keeps one order: read all arguments from _input, call handler.createReply(),
		// call the operation, then write its return value if it has one. Void operations still
		// create a reply, so the caller receives an empty response.
		switch (opsIndex.intValue()) {
			case 0 : // Vencedor
				{
					// Struct results are marshalled by the type's own Helper, here
					// CoJogadorInfoHelper.
					_out = handler.createReply();
					buxi.orb.CoJogadorInfoHelper.write(_out, vencedor());
					break;
				}
			case 1 : // PermiteObjetivoDestruir
				{
					_out = handler.createReply();
					_out.write_boolean(permiteObjetivoDestruir());
					break;
				}
			case 2 : // confirmaAt
				{
					_out = handler.createReply();
					confirmaAt();
					break;
				}
			case 3 : // PodeFinalizarAtaques
				{
					_out = handler.createReply();
					_out.write_boolean(podeFinalizarAtaques());
					break;
				}
			case 4 : // RecebeCartaAntesDeMover
				{
					_out = handler.createReply();
					_out.write_boolean(recebeCartaAntesDeMover());
					break;
				}
			case 5 : // PartidaIniciada
				{
					_out = handler.createReply();
					_out.write_boolean(partidaIniciada());
					break;
				}
			case 6 : // adicionaAt
				{
					// Two CORBA longs are read in parameter order: the first becomes terr and the
					// second numEx. For example, a request carrying 12 then 3 calls adicionaAt(12,
					// 3).
					int _arg0 = _input.read_long();
					int _arg1 = _input.read_long();
					_out = handler.createReply();
					adicionaAt(_arg0, _arg1);
					break;
				}
			case 7 : // NumeroDeTerritorios
				{
					_out = handler.createReply();
					_out.write_long(numeroDeTerritorios());
					break;
				}
			case 8 : // NumeroDeEspectadores
				{
					_out = handler.createReply();
					_out.write_long(numeroDeEspectadores());
					break;
				}
			case 9 : // cancelaAt
				{
					_out = handler.createReply();
					cancelaAt();
					break;
				}
			case 10 : // finalizaDs
				{
					_out = handler.createReply();
					finalizaDs();
					break;
				}
			case 11 : // adicionaDs
				{
					int _arg0 = _input.read_long();
					int _arg1 = _input.read_long();
					_out = handler.createReply();
					adicionaDs(_arg0, _arg1);
					break;
				}
			case 12 : // termineiDeDigitar
				{
					_out = handler.createReply();
					termineiDeDigitar();
					break;
				}
			case 13 : // Carta
				{
					// pos is read before the reply is created, and the returned CoCartaInfo is
					// written with CoCartaInfoHelper.
					int _arg0 = _input.read_long();
					_out = handler.createReply();
					buxi.orb.CoCartaInfoHelper.write(_out, carta(_arg0));
					break;
				}
			case 14 : // NumeroDeJogadores
				{
					_out = handler.createReply();
					_out.write_long(numeroDeJogadores());
					break;
				}
			case 15 : // NomeDaPartida
				{
					_out = handler.createReply();
					_out.write_string(nomeDaPartida());
					break;
				}
			case 16 : // digitei
				{
					_out = handler.createReply();
					digitei();
					break;
				}
			case 17 : // PermiteExcessoDeCartas
				{
					_out = handler.createReply();
					_out.write_boolean(permiteExcessoDeCartas());
					break;
				}
			case 18 : // NumCartas
				{
					_out = handler.createReply();
					_out.write_long(numCartas());
					break;
				}
			case 19 : // ProntoParaIniciar
				{
					_out = handler.createReply();
					prontoParaIniciar();
					break;
				}
			case 20 : // PodeFinalizarDistribuicao
				{
					_out = handler.createReply();
					_out.write_boolean(podeFinalizarDistribuicao());
					break;
				}
			case 21 : // selecionaCor
				{
					// The boolean result of selecionaCor is the only reply payload.
					int _arg0 = _input.read_long();
					_out = handler.createReply();
					_out.write_boolean(selecionaCor(_arg0));
					break;
				}
			case 22 : // troca
				{
					// The card list arrives as a sequence that LongSequenceHelper decodes into an
					// int array; troca receives that array whole.
					int _arg0[] = LongSequenceHelper.read(_input);
					_out = handler.createReply();
					troca(_arg0);
					break;
				}
			case 23 : // finalizaMv
				{
					_out = handler.createReply();
					finalizaMv();
					break;
				}
			case 24 : // estado
				{
					// The request's boolean is passed as despausa, and the CoEstadoPartida result
					// goes out through CoEstadoPartidaHelper.
					boolean _arg0 = _input.read_boolean();
					_out = handler.createReply();
					buxi.orb.CoEstadoPartidaHelper.write(_out, estado(_arg0));
					break;
				}
			case 25 : // selecionaAvatar
				{
					int _arg0 = _input.read_long();
					_out = handler.createReply();
					selecionaAvatar(_arg0);
					break;
				}
			case 26 : // despausa
				{
					_out = handler.createReply();
					despausa();
					break;
				}
			case 27 : // finalizaOc
				{
					_out = handler.createReply();
					finalizaOc();
					break;
				}
			case 28 : // ataca
				{
					int _arg0 = _input.read_long();
					_out = handler.createReply();
					ataca(_arg0);
					break;
				}
			case 29 : // DescricaoDoMapa
				{
					_out = handler.createReply();
					_out.write_string(descricaoDoMapa());
					break;
				}
			case 30 : // PermiteAtaqueMultiplo
				{
					_out = handler.createReply();
					_out.write_boolean(permiteAtaqueMultiplo());
					break;
				}
			case 31 : // RodadaInicialQuebrada
				{
					_out = handler.createReply();
					_out.write_boolean(rodadaInicialQuebrada());
					break;
				}
			case 32 : // move
				{
					int _arg0 = _input.read_long();
					_out = handler.createReply();
					move(_arg0);
					break;
				}
			case 33 : // enviaMsg
				{
					// The message is read as a CORBA string before the reply is created.
					String _arg0 = _input.read_string();
					_out = handler.createReply();
					enviaMsg(_arg0);
					break;
				}
			case 34 : // sai
				{
					_out = handler.createReply();
					sai();
					break;
				}
			case 35 : // adicionaOc
				{
					int _arg0 = _input.read_long();
					int _arg1 = _input.read_long();
					_out = handler.createReply();
					adicionaOc(_arg0, _arg1);
					break;
				}
			case 36 : // IdDaPartida
				{
					_out = handler.createReply();
					_out.write_long(idDaPartida());
					break;
				}
			case 37 : // confirmaMv
				{
					_out = handler.createReply();
					confirmaMv();
					break;
				}
			case 38 : // adicionaMv
				{
					int _arg0 = _input.read_long();
					int _arg1 = _input.read_long();
					_out = handler.createReply();
					adicionaMv(_arg0, _arg1);
					break;
				}
			case 39 : // Cor
				{
					_out = handler.createReply();
					_out.write_long(cor());
					break;
				}
			case 40 : // pausa
				{
					_out = handler.createReply();
					pausa();
					break;
				}
			case 41 : // jogadores
				{
					_out = handler.createReply();
					// Array results are written as sequences, through JogadorInfoSequenceHelper
					// here and through StringSequenceHelper for objetivos.
					buxi.orb.JogadorInfoSequenceHelper.write(_out, jogadores());
					break;
				}
			case 42 : // objetivos
				{
					_out = handler.createReply();
					buxi.orb.StringSequenceHelper.write(_out, objetivos());
					break;
				}
			case 43 : // finalizaAt
				{
					_out = handler.createReply();
					finalizaAt();
					break;
				}
			case 44 : // nome
				{
					_out = handler.createReply();
					_out.write_string(nome());
					break;
				}
			case 45 : // mapa
				{
					_out = handler.createReply();
					_out.write_string(mapa());
					break;
				}
			case 46 : // inicia
				{
					_out = handler.createReply();
					inicia();
					break;
				}
		}
		// Null only if the index matched no case; each of the 47 cases sets _out.
		return _out;
	}

	/**
	 * Ignores poa and obj_id and returns the same shared array for every object.
	 */
	public String[] _all_interfaces(POA poa, byte[] obj_id) {
		return ids;
	}
}

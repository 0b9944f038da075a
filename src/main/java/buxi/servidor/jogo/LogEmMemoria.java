/*
 * Keeps a game's log messages in three in-memory lists (dep, info and erro), each prefixed with a
 * formatted timestamp. When a Logador has been set through inicia, each message is also sent to it
 * with the same timestamp, tagged "JOGO <id>: ". Because _log is transient, a deserialized
 * instance keeps its lists but forwards nothing until inicia is called again.
 */
package buxi.servidor.jogo;

import buxi.servidor.corba.Logador;
import buxi.util.Util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/** Pequena classe usada para conter os logs do jogo. As mensagens de log são
 *  guardadas em memória e, havendo um Logador, repassadas a ele.
 */
public class LogEmMemoria implements Serializable
{
  private static final long serialVersionUID = 7612635428789098007L;
  List<String> _dep, _info, _erro;
  /**
   * Transient, so it is null after deserialization; each logging method checks for null before
   * forwarding.
   */
  transient Logador _log;
  int _id;
  public LogEmMemoria(int idJogo)
  {
    _id = idJogo;
    _dep = new LinkedList<String>();
    _info = new LinkedList<String>();
    _erro = new LinkedList<String>();
  }
  public void inicia(Logador l)
  {
  	_log = l;
  }
  public void info(String msg)
  {
    String timestamp = Util.formataData(Calendar.getInstance());
  	_info.add(timestamp+": "+msg);
  	if (_log != null)
  	 _log.info(timestamp, "JOGO "+_id+": "+msg);
  }
  public void erro(String msg)
  {
    String timestamp = Util.formataData(Calendar.getInstance());
  	_erro.add(timestamp+": "+msg);
  	if (_log != null)
  	 _log.erro(timestamp, "JOGO "+_id+": "+msg);
  }
  public void dep(String msg)
  {
    String timestamp = Util.formataData(Calendar.getInstance());
  	_dep.add(timestamp+": "+msg);
 	 if (_log != null)
	   _log.dep(timestamp, "JOGO "+_id+": "+msg);
  }
  
  public void dep(byte[] b)
  {
    // Decodes the bytes with the platform default charset.
    dep(new String(b));
  }
}

package buxi.cliente.corba;

import java.util.StringTokenizer;

/**
 * Splits an address string into the part before the colon (end) and the part after it (porta);
 * toString returns only end, while equals compares both parts.
 */
class Endereco {
/////////////////////////////////
/// Endereco de um objeto     ///
/// Parte antes e depois dos  ///
/// dois pontos               ///
/////////////////////////////////
	String end;
	String porta;
	
	//Constroi Endereco
	public Endereco (String s){
		if(!s.contains(":") || s.matches("\\w*://.*")){
			end = s;
			porta = "";
		}
		else{
			StringTokenizer st = new StringTokenizer(s, ":");
			end = st.nextToken();
			porta = st.nextToken();
		}
	}
	
	public String toString(){
		return end;
	}
	
	public boolean equals(Object other)
	{
		if (other == null) return false;
		if (!other.getClass().equals(this.getClass()))
			return false;

		Endereco o = (Endereco) other;
		
		if(!o.end.equals(end) || !o.porta.equals(porta)){
			return false;
		}
		else{
			return true;
		}
	}
}

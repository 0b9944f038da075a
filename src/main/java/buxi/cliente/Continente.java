/*
 * Holds a continent's id, name, colour and bonus, set once at construction and exposed through
 * read-only accessors.
 */
package buxi.cliente;

import java.awt.Color;

class Continente
  {
    String _nome;
    Color _cor;
    int _bonus;
    int _id;

    public Continente(int id,String nome, Color cor, int bonus)
      {
	_id=id;
	_nome=nome;
	_cor=cor;
	_bonus=bonus;
       }

    public int id()
      {
	return _id;
       }

    public String nome()
      {
	return _nome;
       }

    public Color cor()
      {
	return _cor;
       }

    public int bonus()
      {
	return _bonus;
       }

  }

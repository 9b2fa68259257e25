#!/usr/bin/env python3
# Lists every R.<type>.<name> used in src/main/java that the aapt2-made R.java lacks.
# usage (after mvn compile): python3 tools/check_r_refs.py [worktree]
import re, os, sys
base = sys.argv[1] if len(sys.argv) > 1 else '.'
src = os.path.join(base, 'src/main/java')
rjava = os.path.join(base, 'target/generated-sources/r/jp/co/zentevex/ua/android/R.java')
ref = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)|jp\.co\.zentevex\.ua\.android\.R\.(\w+)\.(\w+)')
refs = {}
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('.java'):
            for m in ref.finditer(open(os.path.join(d, f), encoding='utf-8').read()):
                t, n = (m.group(1), m.group(2)) if m.group(1) else (m.group(3), m.group(4))
                refs.setdefault((t, n), set()).add(os.path.relpath(os.path.join(d, f), src))
have = set()
cur = None
for line in open(rjava, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cur = m.group(1); continue
    m = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)', line)
    if m and cur: have.add((cur, m.group(1)))
missing = sorted(k for k in refs if k not in have)
print(f'{len(refs)} referenced, {len(missing)} missing')
for t, n in missing:
    print(f'R.{t}.{n}')
